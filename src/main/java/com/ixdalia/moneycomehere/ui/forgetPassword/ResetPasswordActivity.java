/*
 * Second step of password recovery: the user enters a new password twice. A matching, valid
 * password is encrypted and sent along with the phone and code that ForgetPasswordActivity passed
 * as extras. ResetPasswordPresenter performs the request. On success the phone is stored and
 * FindPasswordSuccessActivity opens; on failure a toast is shown.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

public class ResetPasswordActivity extends BaseTitleBarActivity implements ResetPasswordContract.View {

    /**
     * Created in initData, and resetPassword needs it to be set.
     */
    private ResetPasswordPresenter presenter;
    @Bind(R.id.reset_et_word)
    EditText newPassword;
    @Bind(R.id.reset_et_word_sure)
    EditText newConfirmPassword;
    @Bind(R.id.reset_bt)
    Button mResetButton;
    @Bind(R.id.ll_register)
    LinearLayout mLinearRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // Moves initial focus to the container so that no password field is focused at start.
        mLinearRegister.setFocusable(true);
        mLinearRegister.setFocusableInTouchMode(true);
        mLinearRegister.requestFocus();
        ButtonEnabler buttonEnabler = new ButtonEnabler();
        buttonEnabler.enableWhenFilled(
                mResetButton,
                new TextView[]{
                        newPassword,
                        newConfirmPassword
                }
        );
        // 设置TitleBar
        showLeftBack();
        setTitle(R.string.reset_title);
    }

    @Override
    public void initData() {
        presenter = new ResetPasswordPresenter(this);
    }

    @Override
    public void onReload() {

    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.reset_bt)
    public void resetPassword() {
        // Both fields are trimmed before comparing, so "abc " and "abc" count as equal.
        String password = TextUtil.getTrimmedText(newPassword);
        String confirmPassword = TextUtil.getTrimmedText(newConfirmPassword);
        // The mismatch check runs before the rules check, so two different passwords show
        // reset_word_diff even if both break the rules.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showToast(this, getString(R.string.reset_word_diff));
        } else if (ValidateUtils.isInvalidPassword(password)) {
            ToastUtils.showToast(this, R.string.reset_word_rules);
        } else {
            // Assumes the screen was started with the phone and code extras; getExtras returns
            // null otherwise.
            Bundle extras = getIntent().getExtras();
            // Only the encrypted form of the password leaves this method, and at this point it
            // equals password.
            presenter.requestReset(
                    extras.getString("phone"),
                    extras.getString("code"),
                    EncryptUtils.encrypt(confirmPassword));
        }
    }

    @Override
    public void onResetSuccess() {
        Bundle extras = getIntent().getExtras();
        // Saves the phone under PREF_PHONE, which ForgetPasswordActivity reads to prefill its
        // phone field.
        PrefsUtil.putString(ResetPasswordActivity.this, AppConstants.PREF_PHONE, extras.getString("phone"));
        Intent intent = new Intent(ResetPasswordActivity.this, FindPasswordSuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResetFailure(String message) {
        ToastUtils.showToast(this, message);
    }
}
