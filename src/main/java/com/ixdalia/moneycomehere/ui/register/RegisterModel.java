/*
 * Logs the new account in through the inherited apiService once it is registered. The mobile is posted as
 * username and the given value as password.
 */
package com.ixdalia.moneycomehere.ui.register;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Callback;

/**
 * 注册接口实现类
 */
public class RegisterModel extends ApiClient implements SubmitContract.SubmitApi {
    @Override
    public void login(String mobile, String password, Callback<ResponseResult<User>> callback) {
        // params is an inherited field that is replaced on every call, so each request starts from
        // a new map. enqueue returns at once, and the result reaches the callback later.
        params = Maps.newHashMap();
        params.put("username", mobile);
        params.put("password", password);
        apiService.login(params).enqueue(callback);
    }
}
