/*
 * Defines the validate-email step. The presenter can send a code to the account's email and check
 * a typed code, and the model performs both requests with Retrofit callbacks. The view hears back
 * through onCodeSent, onCodeValidated, showMessage or showError.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class ValidateEmailContract {

    interface ValidateEmailView extends ReloadCallback{
        void onCodeSent();

        void onCodeValidated();

        void showMessage(String message);

        void showError(String error);
    }

    interface ValidateEmailPresenter extends Marker{
        void sendVerifiCode();

        void validateVerifiCode(String verifiCode);
    }


    interface ValidateEmailModel{

        void validateVerifiCode(String verifiCode, Callback<ResponseResult> callback);

        void sendVerifiCode(Callback<ResponseResult> callback);
    }
}
