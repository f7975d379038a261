/*
 * Supplies the Mine screen's account data by sending the query through the inherited API service
 * with the inherited params, asynchronously.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.Account;

import retrofit2.Callback;

public class AccountModel extends ApiClient implements MineContract.AccountApi {

    @Override
    public void loadAccount(Callback<ResponseResult<Account>> callback) {
        apiService.queryAccount(params).enqueue(callback);
    }

}
