/*
 * Declares the parts of the final registration submit. SubmitView receives the outcome, and
 * SubmitApi sends mobile and password with a Retrofit callback for a ResponseResult of User.
 * SubmitPresenterContract is only a Marker.
 */
package com.ixdalia.moneycomehere.ui.register;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Callback;

public interface SubmitContract {
    interface SubmitView extends ReloadCallback {

        void navigateToSuccess();

        void showHint(String hint);

    }

    interface SubmitApi {


        /**
         * RegisterModel implements this. The callback gets the server's ResponseResult<User>
         * asynchronously.
         */
        void login(String mobile, String password, Callback<ResponseResult<User>> callback);
    }

    interface SubmitPresenterContract extends Marker {
    }
}
