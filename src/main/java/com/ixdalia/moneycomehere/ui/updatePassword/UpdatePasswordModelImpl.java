/*
 * Sends the password change to the server as a two-entry map of old and new password and queues
 * the call. The result arrives later on the given callback.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class UpdatePasswordModelImpl extends ApiClient implements UpdatePasswordContract.UpdatePasswordModel {

    @Override
    public void postUpdatePassword(String oldPassword, String newPassword, Callback<ResponseResult> callback) {
        // A fresh map replaces the inherited params field on each call, so no entries from an
        // earlier request remain.
        params = Maps.newHashMap();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        apiService.updatePassword(params).enqueue(callback);
    }
}
