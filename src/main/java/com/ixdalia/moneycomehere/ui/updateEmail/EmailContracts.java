/*
 * Declares the three roles of the email update flow. The view shows results, the presenter takes
 * an address to update, and the model sends the request and reports to a Retrofit callback.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public interface EmailContracts {
    interface EmailView extends ReloadCallback {

        void showError(String message);

        void onEmailUpdated();
    }

    interface EmailPresenter extends Marker {
        void updateEmail(String email);
    }

    interface EmailModel {
        /**
         * Returns before the reply arrives; the callback later gets either the server's
         * ResponseResult or the failure.
         */
        void requestUpdateEmail(String email, Callback<ResponseResult> callback);

    }
}
