/*
 * Connects the login screen to LoginModel. login first checks the network and shows an error
 * message when it is unavailable. Otherwise it shows the loading dialog and sends the request with
 * a LoginCallback, which dismisses the dialog and reports back to the view. The view must be a
 * LoginActivity, since it is cast to one.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class LoginPresenter implements LoginContract.Presenter {
    @NonNull
    final LoginContract.View view;
    @NonNull
    private final LoginContract.Model model;
    /**
     * Set to the simple class name and used by LoginCallback as its log tag.
     */
    String tag;

    public LoginPresenter(@NonNull LoginContract.View view) {
        this.view = Preconditions.checkNotNull(view);
        this.model = new LoginModel();
        tag = getClass().getSimpleName();
    }

    /**
     * 加载用户认证
     *
     * @param username 用户名
     * @param password 密码
     */
    public void login(String username, String password) {
        if (((LoginActivity) view).isNetworkUnavailable((Context) view)) {
            view.showMessage(
                    ((Context) view).getString(R.string.neworkerror));
        } else {
            ((LoginActivity) view).showLoading();
            model.requestLogin(username, password, new LoginCallback(this, username));
        }
    }
}
