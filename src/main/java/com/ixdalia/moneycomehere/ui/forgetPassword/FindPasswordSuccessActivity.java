package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.AppManager;

/**
 * Shown once a recovered password has been reset. Its button closes the recovery screens and goes
 * back to login, which fills in the phone that ResetPasswordActivity stored under PREF_PHONE.
 */
public class FindPasswordSuccessActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_success);
        ButterKnife.bind(this);
        setTitleText(getString(R.string.operator_success));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Returns to the login screen already in the stack rather than opening a second one.
     */
    @OnClick(R.id.find_bt_success)
    public void onClick() {
        AppManager.getInstance().finishActivity(ForgetPasswordActivity.class);
        AppManager.getInstance().finishActivity(ResetPasswordActivity.class);
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
