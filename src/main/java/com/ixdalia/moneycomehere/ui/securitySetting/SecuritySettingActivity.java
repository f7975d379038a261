/*
 * Security settings screen that shows the user's nickname, masked phone and email, and
 * gesture-password state, and opens the screens that change each of them. Views are bound in
 * onCreate and the two presenters are created in initData. Each pull-to-refresh asks the user
 * presenter to load the user, which answers with showUserInfo or, on error, with showMessage;
 * onCreate and every onResume start one automatically. The fetched email, mobile and nickname are
 * cached in fields that later decide what a tap opens. Logout passes through a confirmation dialog
 * to the logout presenter, which ends in onLoggedOut.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.entity.User;
import com.ixdalia.moneycomehere.ui.gesture.GestureEditAlterActivity;
import com.ixdalia.moneycomehere.ui.gesture.GestureVerifyAlterActivity;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.ui.showUser.ShowUserContract;
import com.ixdalia.moneycomehere.ui.showUser.ShowUserPresenter;
import com.ixdalia.moneycomehere.ui.updateEmail.BindEmailActivity;
import com.ixdalia.moneycomehere.ui.updateEmail.ValidateVerifiCodeActivity;
import com.ixdalia.moneycomehere.ui.updateMobile.ValidateOldMobileActivity;
import com.ixdalia.moneycomehere.ui.updateNickname.UpdateNickNameActivity;
import com.ixdalia.moneycomehere.ui.updatePassword.UpdatePasswordActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;
import com.ixdalia.moneycomehere.view.CustomTipDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SecuritySettingActivity extends BaseTitleBarActivity implements SecuritySettingContract.SecuritySettingView, ShowUserContract.UserView, CustomPtrFrameLayout.OnRefreshListener {

    /**
     * Extra key set to true when the verify screen is opened for an existing gesture.
     */
    public static String EXTRA_RESET_HAND = "isResetHand";
    /**
     * Extra key that carries the cached mobile to the old-mobile validation screen.
     */
    public static String EXTRA_MOBILE = "mobile";


    @Bind(R.id.security_tv_nickname)
    TextView securityTvNickname;
    @Bind(R.id.security_tv_phone)
    TextView securityTvPhone;
    @Bind(R.id.security_tv_email)
    TextView securityTvEmail;
    @Bind(R.id.security_tv_emailalter)
    TextView securityTvEmailalter;
    @Bind(R.id.security_tv_phonealter)
    TextView securityTvPhonealter;
    @Bind(R.id.security_tv_handalter)
    TextView securityTvHandalter;
    @Bind(R.id.scroller_content)
    LinearLayout scrollerContent;
    @Bind(R.id.refresh)
    CustomPtrFrameLayout refresh;

    /**
     * Cached from the last showUserInfo and null until then. showMessage uses that null to hide
     * the matching change entries.
     */
    private String email;
    private String mobile;
    private String nickName;
    SecuritySettingPresenter logoutManager; //退出登录
    private ShowUserPresenter userInfoPresenter;//加载用户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.security_setting_title));
        // Passes this activity as the refresh listener over scrollerContent, so each refresh calls
        // refresh(frame).
        refresh.setUltraPullToRefresh(this, scrollerContent);
        // Starts a refresh straight away so user info loads without a pull. onResume also calls
        // autoRefresh.
        refresh.autoRefresh();
        showGestureStatus();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        userInfoPresenter = new ShowUserPresenter(this);
        logoutManager = new SecuritySettingPresenter(this);
    }

    @OnClick(R.id.security_tv_nickname)
    public void operateNickName() {
        startActivity(new Intent(this, UpdateNickNameActivity.class));
    }

    @OnClick(R.id.security_tv_phonealter)
    public void operateMobile() {
        // The extra is null if showUserInfo has not run yet or the server returned no mobile.
        startActivity(new Intent(this, ValidateOldMobileActivity.class).putExtra(EXTRA_MOBILE, mobile));
    }

    @OnClick(R.id.security_tv_emailalter)
    public void operateEmail() {
        // A non-empty cached email means one is bound, so the user must validate a code first.
        // Null or empty opens the bind-email screen.
        if (!TextUtils.isEmpty(email)) {
            startActivity(new Intent(this, ValidateVerifiCodeActivity.class));
        } else {
            startActivity(new Intent(this, BindEmailActivity.class));
        }
    }

    @OnClick(R.id.security_tv_handalter)
    public void operateGesture() {
        // The pref key is the value stored under CURRENT_USER with GESTURE_PASSWORD_SUFFIX
        // appended. A non-empty stored gesture leads to verification with the reset flag.
        // Otherwise the user goes straight to creating one under the set title.
        if (!TextUtils.isEmpty(PrefsUtil.getString(this, PrefsUtil.getString(this, PrefKeys.CURRENT_USER) + PrefKeys.GESTURE_PASSWORD_SUFFIX))) {

            startActivity(new Intent(this, GestureVerifyAlterActivity.class).putExtra(EXTRA_RESET_HAND, true));
        } else {
            startActivity(new Intent(this, GestureEditAlterActivity.class).putExtra(AppConstants.EXTRA_TITLE, getString(R.string.setTitle)));
        }
    }

    @OnClick(R.id.security_tv_loginpasswordalter)
    public void alterLoginPassWord() {
        startActivity(new Intent(this, UpdatePasswordActivity.class));
    }

    @OnClick(R.id.security_btn_exit)
    public void securityExit() {
        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
        builder.setMessage(getString(R.string.login_out));
        // Confirm hands off to LogoutConfirmListener, which calls logoutManager.logout and
        // dismisses the dialog. Cancel passes no listener.
        builder.setPositiveButton(getString(R.string.confirm), new LogoutConfirmListener(this));
        builder.setNegativeButton(getString(R.string.dialog_common_button_cancle), null);
        builder.create(R.string.hint).show();
    }

    @Override
    public void onReload() {

    }

    @Override
    public void refresh(PtrFrameLayout frame) {
        // Runs for every pull or autoRefresh. The indicator is stopped later in showUserInfo or
        // showMessage.
        userInfoPresenter.loadUser();
    }

    @Override
    public void showUserInfo(User user) {
        // A reply that arrives after finish is ignored, and the cached fields stay unchanged.
        if (isFinishing()) {
            return;
        }
        refresh.refreshComplete();
        email = user.getEmail();
        mobile = user.getMobile();
        nickName = user.getNickName();

        // Shows the three change entries again in case an earlier failed load hid them.
        securityTvNickname.setVisibility(View.VISIBLE);
        securityTvPhonealter.setVisibility(View.VISIBLE);
        securityTvEmailalter.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(email)) {
            //邮箱已设置，显示加密邮箱
            securityTvEmail.setText(TextUtil.maskEmail(email));
            // With an email the action reads update, and without one it reads reset. When the
            // email is empty, securityTvEmail keeps whatever text it had before.
            securityTvEmailalter.setText(getString(R.string.common_update));

        } else {
            securityTvEmailalter.setText(getString(R.string.common_reset));
        }

        if (!TextUtils.isEmpty(mobile)) {
            //手机已设置，显示加密手机
            securityTvPhone.setText(TextUtil.maskPhone(mobile));
            securityTvPhonealter.setText(getString(R.string.common_update));
        } else {
            securityTvPhonealter.setText(getString(R.string.common_reset));
        }

        // A set nickname is shown in the hint color and disabled, so tapping it no longer opens
        // the change screen. An unset one shows reset and stays clickable.
        if (!TextUtils.isEmpty(nickName)) {
            securityTvNickname.setText(nickName);
            securityTvNickname.setTextColor(getResources().getColor(R.color.comment_edit_hint));
            securityTvNickname.setEnabled(false);
        } else {
            securityTvNickname.setText(getString(R.string.common_reset));
            securityTvNickname.setTextColor(getResources().getColor(R.color.common_textchecked_color));
            securityTvNickname.setEnabled(true);
        }

    }

    /**
     * 出错时提示，并隐藏尚未获取到信息的修改入口
     */
    @Override
    public void showMessage(String message) {
        // refresh is null once ButterKnife.unbind has run in onDestroy.
        if (!isFinishing()) {
            if (refresh != null) {
                refresh.refreshComplete();
            }
            ToastUtils.showToast(this, message);

            // A field is null if no load has succeeded or the server returned null for it. Those
            // entries become INVISIBLE and keep their layout space.
            if (nickName == null) {
                securityTvNickname.setVisibility(View.INVISIBLE);
            }
            if (mobile == null) {
                securityTvPhonealter.setVisibility(View.INVISIBLE);
            }
            if (email == null) {
                securityTvEmailalter.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示手势密码的修改状态
     */
    private void showGestureStatus() {
        // Uses the same per-user pref key as operateGesture, so the label matches the screen a tap
        // would open.
        if (!TextUtils.isEmpty(PrefsUtil.getString(this, PrefsUtil.getString(this, PrefKeys.CURRENT_USER) + PrefKeys.GESTURE_PASSWORD_SUFFIX))) {
            securityTvHandalter.setText(getString(R.string.common_update));
        } else {
            securityTvHandalter.setText(getString(R.string.common_reset));
        }
    }

    /**
     * 跳转登录页
     */
    @Override
    public void onLoggedOut() {
        // Finishing removes this screen, so going back from login does not return to the settings
        // of the logged-out user.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user info and the gesture label each time the screen returns, so changes
        // made in the screens it opened show up.
        refresh.autoRefresh();
        showGestureStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class teardown.
        ButterKnife.unbind(this);
    }

}
