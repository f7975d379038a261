/*
 * Sends the login request: it builds a new parameter map holding the username and password under
 * those keys and enqueues the service call, so the callback runs asynchronously.
 */
package com.ixdalia.moneycomehere.ui.login;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Callback;

public class LoginModel extends ApiClient implements LoginContract.Model {

    @Override
    public void requestLogin(String username, String pwd, Callback<ResponseResult<User>> callback) {
        params = Maps.newHashMap();
        params.put("username", username);
        params.put("password", pwd);
        apiService.login(params).enqueue(callback);
    }
}
