/*
 * First step of changing the email: the user confirms the account with a code. The current user's
 * phone is shown masked. Send-code asks ValidateEmailPresenterImpl to send a code and disables the
 * button. The presenter reports back through onCodeSent, which starts the countdown on that
 * button, or through showError, which enables it again. Next checks the code's format and asks the
 * presenter to validate it. onCodeValidated then opens UpdateEmailActivity with the code.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.CountDownHelper;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

public class ValidateVerifiCodeActivity extends BaseTitleBarActivity implements ValidateEmailContract.ValidateEmailView{


    /**
     * Drives the send-code button's countdown: started in onCodeSent and cancelled in onDestroy.
     */
    private CountDownHelper countDownHelper;
    @Bind(R.id.validateemail_et_code)
    EditText validateemailEtCode;
    @Bind(R.id.validateemail_btn_getcode)
    Button validateemailBtnGetcode;
    @Bind(R.id.validateemail_btn_next)
    Button validateemailBtnNext;
    @Bind(R.id.validatemobile_et_mobile)
    TextView validatemobileEtMobile;

    private ValidateEmailPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_verficode);
        ButterKnife.bind(this);
        showLeftBack();
        setTitle(R.string.updateemil_code_title);
        // The stored current user value is shown through maskPhone rather than in full.
        validatemobileEtMobile.setText(TextUtil.maskPhone(PrefsUtil.getString(this, PrefKeys.CURRENT_USER)));
        new ButtonEnabler().enableWhenFilled(validateemailBtnNext,validateemailEtCode);
        // Built here with the send-code button; the countdown only starts once a code has been
        // sent.
        countDownHelper = new CountDownHelper(validateemailBtnGetcode, 60, 1);




    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        presenter = new ValidateEmailPresenterImpl(this);
    }

    @OnClick(R.id.validateemail_btn_getcode)
    public void sendUpdateEmailVerifiCode() {
        presenter.sendVerifiCode();
        // Disabled at once so the user cannot ask again while the request is in flight. showError
        // enables it again on failure.
        validateemailBtnGetcode.setEnabled(false);

    }

    @OnClick(R.id.validateemail_btn_next)
    public void validateUpdateEmailVerifiCode() {
        String code = TextUtil.getTrimmedText(validateemailEtCode);
        // A badly formed code stops here with a toast, and no request goes out.
        if (ValidateUtils.isInvalidVerifiCode(code)) {
            ToastUtils.showToast(this, R.string.error_verificode_format);
            return;
        }
        presenter.validateVerifiCode(code);
    }

    @Override
    public void onCodeSent() {
        ToastUtils.showToast(this,  getString(R.string.common_send_success));
        countDownHelper.start();
    }

    @Override
    public void showError(String message) {
        if (!isFinishing()) {
            ToastUtils.showToast(this, message);
            // Enables send-code again so the user can retry after a failed send or check.
            validateemailBtnGetcode.setEnabled(true);
        }
    }

    @Override
    public void onCodeValidated() {
        // Passes the code under the key UpdateEmailActivity.initView reads, because that screen
        // sends it again along with the new address.
        startActivity(new Intent(this, UpdateEmailActivity.class).putExtra("verificationCode", TextUtil.getTrimmedText(validateemailEtCode)));

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onReload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The countdown is cancelled with the screen so it does not keep running afterwards.
        countDownHelper.cancel();
    }
}
