/*
 * Runs the second registration step. It sends an SMS code to the mobile passed from
 * RegisterActivity, registers with the typed code, then submits the final registration and moves
 * to the success screen. initData reads nickName, mobile and loginPassword from the extras, and
 * onCreate sends the first code right away, so mobile must be set by then. As a CodeView it
 * receives onCodeSent, showError and onRegisterSuccess. onRegisterSuccess starts
 * submitPresenter.submitRegistration, whose callback ends in navigateToSuccess. The get-code
 * button stays disabled while a send is pending, and countDown runs on it after a send succeeds.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.CountDownHelper;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;

/**
 * @ClassName: RegisterSubmitActivity
 */
public class RegisterSubmitActivity extends BaseTitleBarActivity implements SubmitContract.SubmitView, RegisterContract.CodeView {

    @Bind(R.id.getcode_et_code)
    EditText getcodeEtCode;
    @Bind(R.id.get_code_bt_next)
    Button getCodeBtNext;
    @Bind(R.id.get_code_bt)
    Button getCodeBt;

    /**
     * nickName, mobile and loginPassword are filled by initData from the extras. loginPassword
     * holds the confirmation field's text.
     */
    private String nickName;

    private String mobile;

    private String loginPassword;

    private SubmitPresenter submitPresenter;


    private RegisterPresenterImpl registerPresenter;

    /**
     * Drives the resend countdown on getCodeBt. It is started in onCodeSent and cancelled in
     * onDestroy.
     */
    private CountDownHelper countDown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_code_register);
        showLeftBack();
        setTitle(R.string.getcode_activity_title);
        ButterKnife.bind(this);
        new ButtonEnabler().enableWhenFilled(getCodeBtNext, getcodeEtCode);
        countDown = new CountDownHelper(getCodeBt, 60, 1);
        // Requests the first code as soon as the screen opens, using the mobile read in initData.
        sendCode();
    }

    @Override
    public void initPresenter() {
        registerPresenter = new RegisterPresenterImpl(this);
        submitPresenter = new SubmitPresenter(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        nickName = bundle.getString("nickName");
        mobile = bundle.getString("mobile");
        loginPassword = bundle.getString("loginPassword");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDown.cancel();
    }

    @OnClick(R.id.get_code_bt)
    public void clickSendRegisterVerificationCode() {
        // Disabling the button blocks a second send while this one is pending. onCodeSent or
        // showError enables it again.
        getCodeBt.setEnabled(false);
        getCodeBt.setClickable(false);
        sendCode();

    }

    /**
     * 点击注册按钮。
     */
    @OnClick(R.id.get_code_bt_next)
    public void submitRegister() {
        String code = TextUtil.getTrimmedText(getcodeEtCode);
        // The password is encrypted before it is passed on. The code is the user's trimmed entry.
        registerPresenter.register(nickName, mobile, EncryptUtils.encrypt(loginPassword), code);

    }

    @Override
    public void onCodeSent() {
        getCodeBt.setEnabled(true);
        getCodeBt.setClickable(true);
        ToastUtils.showToast(RegisterSubmitActivity.this, R.string.getcode_activity_text);
        // The toast and countdown run only after the presenter reports that the send succeeded.
        countDown.start();
    }

    @Override
    public void showError(String errMsg) {
        getCodeBt.setEnabled(true);
        getCodeBt.setClickable(true);
        ToastUtils.showToast(RegisterSubmitActivity.this, errMsg);
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtils.showToast(RegisterSubmitActivity.this, R.string.register_activity_toast_success);
        PrefsUtil.putString(RegisterSubmitActivity.this, AppConstants.PREF_PHONE, mobile);
        // Stores the mobile under PREF_PHONE, then submits a second derived value. For
        // mobile M and password P it sends encrypt(M + encrypt(P)). The reply arrives in
        // RegisterSubmitCallback.
        submitPresenter.submitRegistration(mobile, EncryptUtils.encrypt(mobile + EncryptUtils.encrypt(loginPassword)));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(RegisterSubmitActivity.this, message);
    }

    @Override
    public void showHint(String msg) {
        ToastUtils.showToast(RegisterSubmitActivity.this, msg);
    }


    /**
     * Private helper that only requests an SMS code for mobile.
     */
    private void sendCode() {
        registerPresenter.sendVerificationCode(mobile);
    }

    @Override
    public void onReload() {

    }

    @Override
    public void navigateToSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        startActivity(new Intent(this, RegisterSuccessActivity.class).putExtras(bundle));
    }


}
