/*
 * First screen of the mobile change, which confirms the user controls the current number. It shows
 * that number masked and asks the presenter to send a code to it. It checks the typed code's
 * format before asking the presenter to verify it. On success it opens UpdateNewMobileActivity
 * with the accepted code as the oldMobileVerifiCode extra. Loading uses the application-wide
 * dialog.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.CountDownHelper;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

/**
 * 验证码验证原手机
 */
public class ValidateOldMobileActivity extends BaseTitleBarActivity implements UpdateMobileContract.OldMobileView {


    @Bind(R.id.validatemobile_et_code)
    EditText validatemobileEtCode;
    @Bind(R.id.validatemobile_btn_next)
    Button validatemobileBtnNext;
    @Bind(R.id.validatemobile_btn_getcode)
    Button validatemobileBtnGetcode;
    @Bind(R.id.validatemobile_et_oldMobile)
    TextView validatemobileEtOldMobile;
    private CountDownHelper countDown;
    private OldMobilePresenterImpl presenter;
    /**
     * Taken from SecuritySettingActivity.EXTRA_MOBILE in initView.
     */
    private String oldMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_mobile_verifi);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.validatemobile_title));
        // Needs oldMobile, so initView must already have run by this point.
        validatemobileEtOldMobile.setText(TextUtil.maskPhone(oldMobile));

        // Only the code field controls the next button, because the number is display-only here.
        new ButtonEnabler().enableWhenFilled(validatemobileBtnNext, validatemobileEtCode);
        countDown = new CountDownHelper(validatemobileBtnGetcode, 60, 1);
    }

    @OnClick(R.id.validatemobile_btn_getcode)
    public void sendOldMobileVerifiCode() {
        // No local check is made, since the number comes from the intent. The button is disabled
        // after the request so the code can't be sent twice, and showSendError re-enables it.
        presenter.sendOldMobileCode();
        validatemobileBtnGetcode.setEnabled(false);
    }

    @OnClick(R.id.validatemobile_btn_next)
    public void validateOldMobileVerifiCode() {
        String code = TextUtil.getTrimmedText(validatemobileEtCode);
        // Only the format is checked locally; the server decides whether the code is right.
        if (ValidateUtils.isInvalidVerifiCode(code)) {
            ToastUtils.showToast(this,R.string.error_verificode_format);
        } else {
            presenter.verifyOldMobileCode(code);
        }
    }

    @Override
    public void initData() {
        presenter = new OldMobilePresenterImpl(this);
    }

    @Override
    public void initView() {
        oldMobile = getIntent().getStringExtra(SecuritySettingActivity.EXTRA_MOBILE);
    }

    @Override
    public void onCodeSent() {
        ToastUtils.showToast(this,getString(R.string.common_send_success));
        countDown.start();
    }

    @Override
    public void showSendError(String error) {
        // Skips the toast and the button change when the activity is closing.
        if (isFinishing()) {
            return;
        }
        ToastUtils.showToast(this,error);
        validatemobileBtnGetcode.setEnabled(true);
    }

    @Override
    public void onCodeVerified() {
        Intent intent = new Intent(this, UpdateNewMobileActivity.class);
        // The code is read again from the field, and this key must match the one
        // UpdateNewMobileActivity.initView reads.
        intent.putExtra("oldMobileVerifiCode", TextUtil.getTrimmedText(validatemobileEtCode));
        startActivity(intent);
    }

    @Override
    public void showVerifyError(String message) {
        ToastUtils.showToast(this,message);
    }


    @Override
    public void onReload() {

    }

    @Override
    public void showLoading() {
        // Loading goes through the application's single dialog, shown over this activity with the
        // request-loading text.
        MoneyComeHereApplication.getInstance().showLoadingDialog(this,getString(R.string.request_loading));
    }

    @Override
    public void dismissLoading() {
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        countDown.cancel();
    }
}
