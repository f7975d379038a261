/*
 * Second screen of the mobile change, where the user enters the new number and its code. It
 * receives the old-mobile code from ValidateOldMobileActivity as an intent extra and checks input
 * locally before calling the presenter. It then reacts to the presenter's callbacks: a sent code
 * starts the countdown on the get-code button, and a send error re-enables that button. A
 * completed change rewrites the stored current user and token, then opens SecuritySettingActivity.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.CountDownHelper;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

/**
 * 输入新手机号码
 */
public class UpdateNewMobileActivity extends BaseTitleBarActivity implements UpdateMobileContract.UpdateNewMobileView {

    @Bind(R.id.updatenewmobile_btn_save)
    Button updatenewmobileBtnSave;
    @Bind(R.id.updatenewmobile_et_mobile)
    EditText updatenewmobileEtMobile;
    @Bind(R.id.validatemobile_et_code)
    EditText validatemobileEtCode;
    @Bind(R.id.validatemobile_btn_getcode)
    Button validatemobileBtnGetcode;
    /**
     * Created in initData. Both click handlers call it, so it must exist before the buttons are
     * used.
     */
    private UpdateNewMobilePresenterImpl presenter;
    /**
     * Started by onCodeSent and cancelled in onDestroy.
     */
    private CountDownHelper countDown;
    /**
     * The code accepted on the previous screen. It is null if the activity was opened without the
     * oldMobileVerifiCode extra.
     */
    private String oldMobileCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobie_verifi);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.validatemobile_title));
        // The get-code button depends only on the mobile field.
        new ButtonEnabler().enableWhenFilled(validatemobileBtnGetcode, updatenewmobileEtMobile);
        // Saving needs both the number and the code to be filled in.
        new ButtonEnabler().enableWhenFilled(updatenewmobileBtnSave, updatenewmobileEtMobile, validatemobileEtCode);
        countDown = new CountDownHelper(validatemobileBtnGetcode, 60, 1);
    }

    @OnClick(R.id.validatemobile_btn_getcode)
    public void sendUpdateMobieVerifiCode() {
        // Checks run in order: first an empty number, then a malformed one, each with its own
        // toast. Only a number that passes both checks is sent.
        String mobile = TextUtil.getTrimmedText(updatenewmobileEtMobile);
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this,R.string.null_phone_format);
        } else if (ValidateUtils.isInvalidPhone(mobile)) {
            ToastUtils.showToast(this,R.string.error_phone_format);
        } else {
            presenter.sendCode(TextUtil.getTrimmedText(updatenewmobileEtMobile));
            // Disabled right after sending so a second request can't start. showError turns it
            // back on if the send fails.
            validatemobileBtnGetcode.setEnabled(false);
        }
    }

    @OnClick(R.id.updatenewmobile_btn_save)
    public void updateMobile() {
        String mobile = TextUtil.getTrimmedText(updatenewmobileEtMobile);
        String code = TextUtil.getTrimmedText(validatemobileEtCode);
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this,R.string.null_phone_format);
        } else if (ValidateUtils.isInvalidPhone(mobile)) {
            ToastUtils.showToast(this,R.string.error_phone_format);
        } else if (ValidateUtils.isInvalidVerifiCode(code)) {
            ToastUtils.showToast(this,R.string.error_verificode_format);
        } else {
            presenter.updateMobile(oldMobileCode, mobile, code);
        }
    }

    @Override
    public void initData() {
        presenter = new UpdateNewMobilePresenterImpl(this);
    }

    @Override
    public void initView() {
        oldMobileCode = getIntent().getStringExtra("oldMobileVerifiCode");
    }

    @Override
    public void onCodeSent() {
        ToastUtils.showToast(this,getString(R.string.common_send_success));
        countDown.start();
    }

    @Override
    public void showError(String error) {
        // Returns early when the activity is closing, so neither the toast nor the button is
        // touched then.
        if (isFinishing()) {
            return;
        }
        ToastUtils.showToast(this,error);
        validatemobileBtnGetcode.setEnabled(true);
    }

    /**
     * Success handler: the session token and the current account move to the new mobile.
     */
    @Override
    public void onMobileUpdated() {
        ToastUtils.showToast(this,getString(R.string.updatenewmobile_success),true);

        // Read before the removal below, because reading it afterwards would lose the token that
        // is written back at the end.
        String userToken = PrefsUtil.getString(this, PrefKeys.KEY_ACCESS_TOKEN);
        // 将旧手机号下保存的数据迁移到新手机号
        PrefsUtil.remove(this, PrefKeys.KEY_ACCESS_TOKEN);

        // The number is read again from the field at success time, rather than taken from the
        // request.
        String mobile = TextUtil.getTrimmedText(updatenewmobileEtMobile);
        // The new number becomes the current account; the token stays the session's.
        PrefsUtil.putString(this, PrefKeys.CURRENT_USER, mobile);
        PrefsUtil.putString(this, PrefKeys.KEY_ACCESS_TOKEN, userToken);
        // After the change, the user goes back to the security settings screen.
        Intent intent = new Intent(this, SecuritySettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this,message);
    }

    @Override
    public void onReload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        countDown.cancel();
    }
}
