/*
 * Sends the email update request. Each call replaces the inherited params map with a new one
 * holding only the email. It then queues the call through apiService, so the callback runs when
 * the reply arrives.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class EmailModelImpl extends ApiClient implements EmailContracts.EmailModel {
    @Override
    public void requestUpdateEmail(String email, Callback<ResponseResult> callback) {
        params = Maps.newHashMap();
        params.put("email", email);
        apiService.updateEmail(params).enqueue(callback);
    }


}
