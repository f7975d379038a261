/*
 * Groups the three roles of the login screen. The View shows messages and navigates once login
 * finishes. The Presenter is a marker type with no methods of its own, and the Model sends the
 * login request and delivers the result to a Retrofit callback.
 */
package com.ixdalia.moneycomehere.ui.login;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Callback;

/**
 *
 * MVP接口规范
 */
public interface LoginContract {

    interface View extends ReloadCallback {
        void showMessage(String message);

        /**
         * 跳转到手势密码设置页并关闭登录页
         */
        void openGestureSetup();

        /**
         * 关闭登录页
         */
        void closeLogin();
    }

    interface Presenter extends Marker {

    }

    interface Model {
        /**
         * The password must already be encrypted.
         */
        void requestLogin(String username, String password, Callback<ResponseResult<User>> callback);
    }
}
