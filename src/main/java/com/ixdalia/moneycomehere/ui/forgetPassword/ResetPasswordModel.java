/*
 * Sends the reset request: the phone, code and already encrypted password go into a fresh map
 * under "mobile", "verifiCode" and "password", and the call is enqueued with the given callback.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class ResetPasswordModel extends ApiClient implements ResetPasswordContract.Model {

    @Override
    public void resetPassword(String phone, String code, String password, Callback<ResponseResult> responseResultCallback) {
        params = Maps.newHashMap();
        params.put("mobile", phone);
        params.put("verifiCode", code);
        params.put("password", password);
        apiService.resetPassword(params).enqueue(responseResultCallback);
    }
}
