/*
 * Declares the three roles of the profile screen. Model fetches the user asynchronously into a
 * Retrofit callback, Presenter starts the load, and UserView receives either the user or an error
 * message.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Callback;

public interface ShowUserContract {

    interface Model {
        void fetchUser(Callback<ResponseResult<User>> callback);
    }

    interface Presenter extends Marker {
        void loadUser();
    }

    interface UserView extends ReloadCallback {
        void showUserInfo(User user);
        void showMessage(String msg);
    }
}
