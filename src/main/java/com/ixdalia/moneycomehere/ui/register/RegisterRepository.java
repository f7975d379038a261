/*
 * Implements the register API on top of the inherited ApiClient. Each method writes its arguments
 * into the inherited params map and enqueues the matching apiService call, so results arrive only
 * through the given Retrofit callback.
 */
package com.ixdalia.moneycomehere.ui.register;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class RegisterRepository extends ApiClient
        implements RegisterContract.RegisterApi {

    @Override
    public void checkNickName(String nickName, Callback<ResponseResult> callback) {
        // The three single-field methods add to the existing params map without clearing it here,
        // so keys that earlier calls on the same instance put in remain in it.
        params.put("nickName", nickName);
        apiService.checkNickName(params).enqueue(callback);
    }

    @Override
    public void checkPhoneUsed(String mobile, Callback<ResponseResult> callback) {
        params.put("mobile", mobile);
        apiService.checkPhoneUsed(params).enqueue(callback);
    }

    @Override
    public void sendSmsCode(String mobile, Callback<ResponseResult> callback) {
        params.put("mobile", mobile);
        apiService.sendSmsCode(params).enqueue(callback);
    }

    @Override
    public void register(String nickName, String mobile, String password, String code,
                         Callback<ResponseResult> callback) {
        // register replaces params with a fresh HashMap, so the request carries only these four
        // fields.
        params = Maps.newHashMap();
        params.put("nickName", nickName);
        params.put("mobile", mobile);
        params.put("loginPassword", password);
        params.put("verificationCode", code);
        apiService.register(params).enqueue(callback);
    }
}
