/*
 * Sends the email-change request through the inherited Retrofit service.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class UpdateEmailModelImpl extends ApiClient implements UpdateEmailContract.UpdateEmailModel {
    @Override
    public void requestUpdateEmail(String verifiCode, String email, Callback<ResponseResult> callback) {
        // A fresh map on each call keeps keys from earlier requests out of this one, and the
        // callback runs when the enqueued call completes.
        params = Maps.newHashMap();
        params.put("verifiCode",verifiCode);
        params.put("email",email);
        apiService.updateEmail(params).enqueue(callback);
    }
}
