/*
 * Receives the login reply for one username. After the loading dialog is dismissed, a success code
 * stores the returned token, nickname and username in preferences. It then chooses the next
 * screen: gesture setup when this user has no saved gesture password and gestures are enabled,
 * otherwise it just closes login. Any other code shows the server message. A failed call logs it,
 * shows a service-error toast through the application context and dismisses the dialog.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class LoginCallback extends ApiCallback<ResponseResult<User>> {

    final LoginPresenter presenter;
    /**
     * The username as typed at login, kept to build per-user preference keys and to record
     * CURRENT_USER.
     */
    final String username;

    LoginCallback(LoginPresenter presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public void onResponse(Call<ResponseResult<User>> call,
            Response<ResponseResult<User>> response) {
        ((LoginActivity) presenter.view).dismissLoading();
        super.handleResponse(response);
        ResponseResult<User> data = response.body();
        if (data != null) {
            if (data.getCode().equals(AppConstants.SUCCESS_CODE)) {
                User loginer = data.getResult();
                PrefsUtil.putString(((Context) presenter.view), PrefKeys.KEY_ACCESS_TOKEN, loginer.getToken());
                PrefsUtil.putString(((Context) presenter.view), AppConstants.PREF_NICKNAME, loginer.getNickName());
                PrefsUtil.putString(((Context) presenter.view), PrefKeys.CURRENT_USER, username);
                // Per-user keys are the username followed by a suffix, so each account on the
                // device keeps its own gesture password and enabled flag.
                String password = PrefsUtil.getString(((Context) presenter.view), username + PrefKeys.GESTURE_PASSWORD_SUFFIX);
                // The flag defaults to true, so a user with no stored flag counts as enabled.
                boolean gestureEnable = PrefsUtil.getBoolean(((Context) presenter.view),
                        username + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, true);

                // Example: a first-time user has no gesture password and the default true flag, so
                // openGestureSetup runs; a user with a saved password, or with gestures turned
                // off, goes to closeLogin.
                if (TextUtils.isEmpty(password) && gestureEnable) {
                    presenter.view.openGestureSetup();
                } else {
                    presenter.view.closeLogin();
                }
            } else {
                presenter.view.showMessage(data.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<User>> call, Throwable e) {
        Logger.debug(presenter.tag, e.getMessage());
        // The toast uses the application context rather than the view.
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
        ((LoginActivity) presenter.view).dismissLoading();
    }
}
