/*
 * Declares the account screen's three roles and how they connect. The view receives an Account or
 * an error text and also extends ReloadCallback. The presenter starts the load, and the API
 * reports through a Retrofit Callback holding a ResponseResult of Account.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.Account;

import retrofit2.Callback;

public interface MineContract {

    interface MineView extends ReloadCallback {
        void showAccount(Account account);

        void showError(String error);
    }

    /**
     * loadAccount starts an account load; the result comes back through showAccount or
     * showError.
     */
    interface MinePresenter extends Marker {
        void loadAccount();
    }

    interface AccountApi {
        void loadAccount(Callback<ResponseResult<Account>> callback);
    }
}
