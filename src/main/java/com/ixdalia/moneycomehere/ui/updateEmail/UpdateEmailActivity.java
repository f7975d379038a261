/*
 * Second step of changing the email. It takes the verification code passed in by
 * ValidateVerifiCodeActivity, lets the user enter the new address and sends both through
 * UpdateEmailPresenterImpl. Results come back through onEmailUpdated, which confirms and opens the
 * security settings screen, or through showError.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

public class UpdateEmailActivity extends BaseTitleBarActivity implements UpdateEmailContract.UpdateEmailView{

    @Bind(R.id.updateemail_et_name)
    EditText updateemailEtName;
    @Bind(R.id.updateemail_btn_save)
    Button updateemailBtnSave;

    //验证码
    private String verificationCode;
    /**
     * Created in initData; onClick relies on it being set.
     */
    private UpdateEmailPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.updateemil_title));
        new ButtonEnabler().enableWhenFilled(updateemailBtnSave,updateemailEtName);

    }

    @Override
    public void initData() {
        presenter = new UpdateEmailPresenterImpl(this);
    }

    @Override
    public void initView() {
        // Reads the extra that ValidateVerifiCodeActivity.onCodeValidated puts under this same
        // key, so both keys must match.
        verificationCode = getIntent().getStringExtra("verificationCode");

    }

    @OnClick(R.id.updateemail_btn_save)
    public void onClick() {

        String email = TextUtil.getTrimmedText(updateemailEtName);
        // The format check is local: an invalid address shows a toast and sends nothing.
        if (ValidateUtils.isInvalidEmail(email)) {
            ToastUtils.showToast(this, R.string.error_email_format, true);
            return;
        }
        presenter.updateEmail(verificationCode,email);
    }

    @Override
    public void onEmailUpdated() {
        // The message is filled with the address still in the field, which is the one just sent.
        ToastUtils.showToast(this, String.format(getString(R.string.update_email_success),
                TextUtil.getTrimmedText(updateemailEtName)), true);
        startActivity(new Intent(this, SecuritySettingActivity.class));

    }

    @Override
    public void showError(String message) {
        // Skips the toast if the reply arrives while the screen is closing.
        if (!isFinishing()) {
            ToastUtils.showToast(this, message);
        }

    }

    @Override
    public void onReload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


}
