/*
 * Groups the three roles of the email-change screen: the view that receives the outcome, the
 * presenter the screen calls with the code and the new address, and the model that sends both with
 * a Retrofit callback.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class UpdateEmailContract {

    interface UpdateEmailView extends ReloadCallback{
        void onEmailUpdated();

        void showError(String error);
    }

    interface UpdateEmailPresenter extends Marker{
        void updateEmail(String verifiCode,String email);
    }


    interface UpdateEmailModel{
        void requestUpdateEmail(String verifiCode, String email, Callback<ResponseResult> callback);
    }
}
