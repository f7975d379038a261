/*
 * Runs the login screen: it validates the typed phone number and password, saves the phone,
 * transforms the password with EncryptUtils and hands both to the presenter, which reports back
 * through the View callbacks. Fields are bound from the layout in onCreate and the presenter is
 * created in initData. Each onResume refills a valid saved phone, clears the password and removes
 * the stored access token and current user. A completed login sets loginState to 2, while leaving
 * by back or the image button sets it to 0 and finishes all activities.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.forgetPassword.ForgetPasswordActivity;
import com.ixdalia.moneycomehere.ui.gesture.GestureEditActivity;
import com.ixdalia.moneycomehere.ui.register.RegisterActivity;
import com.ixdalia.moneycomehere.util.AppManager;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

/**
 * Login screen; the View callbacks openGestureSetup and closeLogin are the post-login
 * navigation targets.
 */
public class LoginActivity extends BaseTitleBarActivity implements LoginContract.View {
    /**
     * Created in initData; login calls it, so initData must have run before the button is tapped.
     */
    private LoginPresenter presenter;
    @Bind(R.id.login_bt_login)
    Button mButton;
    @Bind(R.id.ll_et_phone)
    LinearLayout mLinearPhone;
    @Bind(R.id.et_login_user)
    EditText mEditTextLogin;
    @Bind(R.id.et_login_word)
    EditText mEditTextWord;

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // bind must follow setContentView so the ids resolve; until it runs the bound fields are
        // null, so the focus calls below depend on this order.
        ButterKnife.bind(this);
        // Focus goes to the phone container so that neither edit text holds focus when the screen
        // opens.
        mLinearPhone.setFocusable(true);
        mLinearPhone.setFocusableInTouchMode(true);
        mLinearPhone.requestFocus();
    }

    @Override
    public void initData() {
        presenter = new LoginPresenter(this);
    }

    @OnClick(R.id.login_bt_login)
    public void login() {
        String login_phone = TextUtil.getTrimmedText(mEditTextLogin);
        String login_password = TextUtil.getTrimmedText(mEditTextWord);
        // Checks run in this order and only the first failure is shown; for example, an empty
        // phone with a malformed password shows only the phone prompt.
        if (TextUtils.isEmpty(login_phone)) {
            ToastUtils.showToast(this, R.string.forget_input_phone);
        } else if(TextUtils.isEmpty(login_password)){
            ToastUtils.showToast(this, R.string.forget_input_password);
        } else if (ValidateUtils.isInvalidPhone(login_phone)) {
            ToastUtils.showToast(this, R.string.forget_input_wrong);
        } else if (ValidateUtils.isInvalidPassword(login_password)){
            ToastUtils.showToast(this, R.string.error_password_format);
        } else {
            // The phone is saved before the request, so onResume and forgetPassword can refill it
            // even if login fails.
            PrefsUtil.putString(this, AppConstants.PREF_PHONE, login_phone);
            // The password is encrypted on its own, prefixed with the phone, and encrypted again,
            // so the value sent depends on both inputs.
            login_password = EncryptUtils.encrypt(login_phone + EncryptUtils.encrypt(login_password));
            presenter.login(login_phone, login_password);
        }
    }

    @OnClick(R.id.login_tv_register)
    public void register() {

        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_tv_forget)
    public void forgetPassword() {

        String phone = TextUtil.getTrimmedText(mEditTextLogin);
        // A valid phone is saved for the next screen to read; an invalid one is overwritten with
        // an empty string so no earlier number carries over.
        if (!ValidateUtils.isInvalidPhone(phone)) {
            PrefsUtil.putString(this, AppConstants.PREF_PHONE, phone);
        } else {
            PrefsUtil.putString(this, AppConstants.PREF_PHONE, "");
        }
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void openGestureSetup() {
        // loginState 2 marks a completed login; the gesture editor is started before this screen
        // finishes.
        AppConstants.loginState = 2;
        startActivity(new Intent(this, GestureEditActivity.class));
        finish();
    }

    @Override
    public void closeLogin() {
        AppConstants.loginState = 2;
        finish();
    }

    @Override
    public void onReload() {
    }

    @Override
    public void showLoading() {
        application.showLoadingDialog(this, R.string.login_logining);
    }

    @Override
    public void dismissLoading() {
        application.dismissLoadingDialog();
    }

    @OnClick(R.id.imageButton)
    public void onClick() {
        AppConstants.loginState = 0;
        AppManager.getInstance().finishAll();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed closes this screen first, then finishAll closes the rest of the
        // stack.
        AppConstants.loginState = 0;
        super.onBackPressed();
        AppManager.getInstance().finishAll();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only a saved phone that passes validation is filled in; an empty or malformed value
        // leaves the field unchanged.
        String phone = PrefsUtil.getString(this, AppConstants.PREF_PHONE);
        if (!ValidateUtils.isInvalidPhone(phone)) {
            mEditTextLogin.setText(phone);
        }
        mLinearPhone.setFocusable(true);
        mLinearPhone.setFocusableInTouchMode(true);
        mLinearPhone.requestFocus();
        mEditTextWord.setText("");
        // Each time the screen resumes, the token and current user are removed, so LoginCallback
        // writes them afresh on the next successful login.
        PrefsUtil.remove(this, PrefKeys.KEY_ACCESS_TOKEN);
        String userName = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);
        PrefsUtil.remove(this, PrefKeys.CURRENT_USER);
    }
}
