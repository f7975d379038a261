/*
 * Defines how the reset screen, its presenter and its model talk to each other. The model takes
 * the phone, code, password and a Retrofit callback, and the view receives either success or a
 * failure message.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public interface ResetPasswordContract {

    interface Model {
        /**
         * 请求重置密码
         */
        void resetPassword(String phone, String code, String password, Callback<ResponseResult> callback);

    }

    /**
     * onResetSuccess means the reset succeeded. onResetFailure carries the server or network
     * message.
     */
    interface View extends ReloadCallback {

        /**
         * 显示重置成功之后的视图
         */
        void onResetSuccess();

        /**
         * 动态设置密码重置端错误提示信息
         */
        void onResetFailure(String message);
    }

    /**
     * Adds no methods of its own.
     */
    interface Presenter extends Marker {

    }
}
