/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * then submits the code for checking. Clicks go to ForgetPasswordPresenter, which shows the
 * loading dialog and calls the server. Its callbacks answer through onCodeSent, onSendCodeFailure,
 * onCodeValidated or onValidateCodeFailure. A validated code opens ResetPasswordActivity with the
 * phone and code as extras. The phone number round-trips through preferences under PREF_PHONE: it
 * is read on create and written on both create and destroy.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.CodeInputHelper;
import com.ixdalia.moneycomehere.util.CountDownHelper;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

public class ForgetPasswordActivity extends BaseTitleBarActivity implements ForgetPasswordContract.View {
    @Bind(R.id.forget_et_phone)
    EditText mPhone;
    @Bind(R.id.forget_et_code)
    EditText mVerifiCode;
    @Bind(R.id.forget_bt_getcode)
    Button mSendVerifiCodeButton;
    @Bind(R.id.forget_bt)
    Button mValidationButton;
    @Bind(R.id.ll_forget)
    LinearLayout mLinearForget;
    /**
     * Countdown tied to the send button; it is started after each successful send and cancelled in
     * onDestroy.
     */
    private CountDownHelper countDownTimer;
    /**
     * Stays null until initData runs, and both click handlers dereference it, so they need
     * initData to have run first.
     */
    private ForgetPasswordPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);
        // Prefills the phone saved by an earlier visit, or by ResetPasswordActivity after a
        // successful reset.
        mPhone.setText(PrefsUtil.getString(this, AppConstants.PREF_PHONE));
        PrefsUtil.putString(this, AppConstants.PREF_PHONE, mPhone.getText().toString());
        // Gives initial focus to the container so that neither input field holds focus when the
        // screen opens.
        mLinearForget.setFocusable(true);
        mLinearForget.setFocusableInTouchMode(true);
        mLinearForget.requestFocus();
        ButtonEnabler buttonEnabler = new ButtonEnabler();
        // 设置TitleBar
        showLeftBack();
        setTitle(R.string.forget_title);
        countDownTimer = new CountDownHelper(mSendVerifiCodeButton, 60, 1);
        buttonEnabler.enableWhenFilled(
                mValidationButton,
                new TextView[]{
                        mPhone,
                        mVerifiCode,
                        mVerifiCode
                }
        );

    }

    /**
     * 发送验证码点击事件
     */
    @OnClick(R.id.forget_bt_getcode)
    public void sendForgetPasswordVerifiCode() {
        //点击事件处理
        if (TextUtils.isEmpty(mPhone.getText().toString())) {
            // The checks run in order: an empty field shows forget_input_phone, and only non-empty
            // text reaches the format check, so an empty field never shows forget_input_wrong.
            MoneyComeHereApplication.getInstance().showToast(R.string.forget_input_phone);
        } else if (ValidateUtils.isInvalidPhone(mPhone.getText().toString())) {
            MoneyComeHereApplication.getInstance().showToast(R.string.forget_input_wrong);
        } else {
            // Disabling the button before the request blocks repeat sends while one is pending.
            // onSendCodeFailure and onCodeSent re-enable it.
            mSendVerifiCodeButton.setEnabled(false);
            mSendVerifiCodeButton.setClickable(false);
            presenter.requestSendCode(mPhone.getText().toString());
        }
    }

    /**
     * 验证码验证点击事件
     */
    @OnClick(R.id.forget_bt)
    public void validateForgetPasswordVerifiCode() {
        // No local checks run here; the raw phone and code text go straight to the presenter.
        presenter.requestValidateCode(mPhone.getText().toString(), mVerifiCode.getText().toString());
    }

    @Override
    public void initData() {
        presenter = new ForgetPasswordPresenter(this);
    }

    @Override
    public void onReload() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void onCodeSent() {
        mSendVerifiCodeButton.setEnabled(true);
        mSendVerifiCodeButton.setClickable(true);
        ToastUtils.showToast(ForgetPasswordActivity.this, R.string.getcode_activity_text);
        countDownTimer.start();
        // A fresh CodeInputHelper bound to the code field is created and started on every
        // successful send.
        CodeInputHelper codeInputHelper = new CodeInputHelper(mVerifiCode, this);
        codeInputHelper.start();
    }

    @Override
    public void onSendCodeFailure(String message) {
        ToastUtils.showToast(this, message);
        mSendVerifiCodeButton.setEnabled(true);
        mSendVerifiCodeButton.setClickable(true);
    }

    @Override
    public void onCodeValidated() {
        Bundle bundle = new Bundle();
        // The keys "phone" and "code" must match what ResetPasswordActivity reads from its extras.
        bundle.putString("phone", mPhone.getText().toString());
        bundle.putString("code", mVerifiCode.getText().toString());
        Intent intent = new Intent(ForgetPasswordActivity.this, ResetPasswordActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onValidateCodeFailure(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        // Saves whatever the phone field holds at teardown, so the next visit prefills it.
        PrefsUtil.putString(ForgetPasswordActivity.this, AppConstants.PREF_PHONE, mPhone.getText().toString());
    }

    @Override
    public void showLoading() {
        // The presenter calls this before each request, and the send and validate callbacks close
        // the dialog through dismissLoading.
        MoneyComeHereApplication.getInstance().showLoadingDialog(this, getString(R.string.request_loading));
    }

    @Override
    public void dismissLoading() {
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
    }
}
