/*
 * Performs the two email-code requests for ValidateEmailPresenterImpl through the inherited
 * Retrofit service, and each request completes on the callback it is given.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class ValidateEmailModelImpl extends ApiClient implements ValidateEmailContract.ValidateEmailModel {

    @Override
    public void sendVerifiCode(Callback<ResponseResult> callback) {
        // No new map is built here; the inherited params field is passed as it stands.
        apiService.sendEmailVerifiCode(params).enqueue(callback);
    }

    @Override
    public void validateVerifiCode(String verifiCode, Callback<ResponseResult> callback) {
        // The check request gets a fresh map that holds only the code.
        params = Maps.newHashMap();
        params.put("verifiCode",verifiCode);
        apiService.validateEmailVerifiCode(params).enqueue(callback);
    }

}
