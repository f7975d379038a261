/*
 * Declares the three roles of the password-change screen. The model sends the request and reports
 * through a Retrofit callback, the view receives either success or an error message, and the
 * presenter joins the two.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public interface UpdatePasswordContract {

    interface  UpdatePasswordModel{

        /**
         * The activity passes the passwords here already hashed, by way of the presenter.
         */
        void postUpdatePassword(String oldPassword, String newPassword, Callback<ResponseResult> callback);
    }

    interface  UpdatePasswordView extends ReloadCallback{
        void onUpdateSuccess();
        void showError(String msg);
    }

    interface  UpdatePasswordPresenter extends Marker{

        void updatePassword(String oldPassword, String newPassword);
    }
}
