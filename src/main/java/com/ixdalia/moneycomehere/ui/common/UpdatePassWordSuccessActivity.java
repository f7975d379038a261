/*
 * Shown after a password change or recovery succeeds: it closes the earlier password screens and
 * sends the user to LoginActivity. The button is wired to toLogin through the generated binder.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.ui.updatePassword.UpdatePasswordActivity;
import com.ixdalia.moneycomehere.util.AppManager;
import com.ixdalia.moneycomehere.util.ToastUtils;

/**
 * 描述:修改密码或者找回密码成功后的界面
 */

public class UpdatePassWordSuccessActivity extends BaseTitleBarActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password_success);
        ButterKnife.bind(this);
        //查找密码成功
        AppManager.getInstance().finishActivity(UpdatePasswordActivity.class);
        AppManager.getInstance().finishActivity(SecuritySettingActivity.class);
        setTitleText(getString(R.string.operator_success));
        ((TextView) findViewById(R.id.find_password_tv_hint)).setText(getIntent().getStringExtra("hint"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Opens the login screen and finishes this one, so pressing back from login does not come back
     * here.
     */
    @OnClick(R.id.find_bt_success)
    public void toLogin(){
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Back also leads to login, with a toast explaining why, and super.onBackPressed then finishes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        ToastUtils.showToast(this, getString(R.string.updateSuccess_to_login),true);
        startActivity(new Intent(this, LoginActivity.class));
        super.onBackPressed();
    }
}
