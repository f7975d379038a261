/*
 * Declares the contracts for the first registration steps. RegisterView covers RegisterActivity's
 * callbacks, and CodeView covers RegisterSubmitActivity's code and register results. RegisterApi
 * covers the network calls with raw ResponseResult callbacks. A Marker stands for the presenter.
 */
package com.ixdalia.moneycomehere.ui.register;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public interface RegisterContract {
    interface RegisterView extends ReloadCallback {

        void showToast(String message);

        /**
         * In RegisterActivity this forwards the phone to checkMobile, and onMobileAvailable opens the
         * code step.
         */
        void onNickNameAvailable();

        void showMessage(String message);

        void onMobileAvailable();

    }

    interface RegisterApi {
        void checkPhoneUsed(String phone, Callback<ResponseResult> callback);

        void sendSmsCode(String mobile, Callback<ResponseResult> callback);

        void register(String nickName, String mobile, String password, String code, Callback<ResponseResult> callback);

        void checkNickName(String nickName, Callback<ResponseResult> callback);
    }

    interface CodeView extends ReloadCallback {
        /**
         * In RegisterSubmitActivity, onCodeSent and showError both enable the get-code button
         * again. onRegisterSuccess starts the final submit.
         */
        void onCodeSent();

        void showError(String errMsg);

        void onRegisterSuccess();

        void showMessage(String message);
    }

    interface RegisterPresenterContract extends Marker {
        void checkMobile(String mobile);

        void checkNickName(String nickName);

        void sendVerificationCode(String mobile);

        void register(String nickName, String mobile, String password, String code);
    }
}
