/*
 * Sends the forgot-password requests. Each method puts its arguments into a new map under the
 * "mobile" and "verifiCode" keys and enqueues the API call, so results arrive later through the
 * given callback.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class ForgetPasswordModel extends ApiClient implements ForgetPasswordContract.Model {

    @Override
    public void sendCode(String phone, Callback<ResponseResult> callback) {
        // Replaces the inherited params map on every call.
        params = Maps.newHashMap();
        params.put("mobile", phone);
        apiService.sendForgetPasswordCode(params).enqueue(callback);
    }

    @Override
    public void validateCode(String phone, String code, Callback<ResponseResult> callback) {
        params = Maps.newHashMap();
        params.put("mobile", phone);
        params.put("verifiCode", code);
        apiService.validateForgetPasswordCode(params).enqueue(callback);
    }
}
