/*
 * Declares the view, presenter and model roles for both screens of the mobile change. The
 * old-mobile step sends and checks a code for the current number, and it reports send errors and
 * verify errors separately. The new-mobile step requests a code for the new number, then submits
 * the change together with the old-mobile code that was already verified.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * Contracts for the new-mobile step and, below, the old-mobile step; the new-mobile presenter casts
 * the view to UpdateNewMobileActivity.
 */
public interface  UpdateMobileContract {




    interface  UpdateNewMobileView extends ReloadCallback{
        void onCodeSent();

        void showError(String error);

        void onMobileUpdated();

        void showMessage(String msg);

    }

    interface UpdateNewMobilePresenter extends Marker{
         void sendCode(String mobile);
        /**
         * The first argument is the code accepted in the old-mobile step, carried over as an
         * intent extra.
         */
        void updateMobile(String oldMobileVerifiCode,String mobile,String verificode);
    }


    interface UpdateNewMobileModel{
        void updateMobile(String oldMobileVerifiCode, String mobile, String verificode, Callback<ResponseResult> callback);
        void requestCode(String mobile, Callback<ResponseResult> callback);
    }

    /*
     * 用于验证旧手机的契约层
     */
    interface OldMobileView extends ReloadCallback {
        void showSendError(String error);
        void onCodeSent();

        void showVerifyError(String error);
        void onCodeVerified();
    }

    interface OldMobilePresenter extends Marker {
        void sendOldMobileCode();
        void verifyOldMobileCode(String code);
    }

    interface OldMobileModel {
        void sendOldMobileCode(Callback<ResponseResult> responseResultCallback);
        void verifyOldMobileCode(String verifyCode, Callback<ResponseResult> responseResultCallback);
    }
}
