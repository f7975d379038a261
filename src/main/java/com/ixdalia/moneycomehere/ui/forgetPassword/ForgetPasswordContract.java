package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * Contract between the verification-code screen, its presenter and the network model.
 */
public interface ForgetPasswordContract {

    interface Model {

        /**
         * 发送验证码
         */
        void sendCode(String phone, Callback<ResponseResult> callback);

        /**
         * 验证验证码
         */
        void validateCode(String phone, String code, Callback<ResponseResult> callback);
    }

    /**
     * The view's callbacks. onCodeSent means the code was sent, and onCodeValidated means the
     * code was validated.
     */
    interface View extends ReloadCallback {

        /**
         * 验证码发送成功
         */
        void onCodeSent();

        /**
         * 验证成功后显示试图
         */
        void onCodeValidated();

        /**
         * 动态设置发送验证码端错误提示信息
         */
        void onSendCodeFailure(String message);

        /**
         * 动态设置发送验证端错误提示信息
         */
        void onValidateCodeFailure(String message);
    }

    interface Presenter extends Marker {

    }
}
