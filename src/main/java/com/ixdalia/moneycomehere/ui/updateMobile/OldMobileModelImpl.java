/*
 * Model for the old-number check. It enqueues Retrofit calls for sending and validating a code,
 * and each result goes to the caller's callback.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * 验证旧手机验证码的Model
 */
public class OldMobileModelImpl extends ApiClient implements UpdateMobileContract.OldMobileModel {

    @Override
    public void sendOldMobileCode(Callback<ResponseResult> callback) {
        // Sends the inherited params map as it stands. Its contents depend on earlier calls on
        // this instance, such as a previous verifyOldMobileCode.
        apiService.sendOldMobileCode(params).enqueue(callback);
    }

    @Override
    public void verifyOldMobileCode(String verifyCode, Callback<ResponseResult> callback) {
        // A new map is built for each check, so no keys from earlier requests are carried along.
        // It replaces the shared field that sendOldMobileCode later reads.
        params = Maps.newHashMap();
        params.put("oldMobileVerifiCode", verifyCode);
        apiService.validateOldMobileCode(params).enqueue(callback);
    }
}
