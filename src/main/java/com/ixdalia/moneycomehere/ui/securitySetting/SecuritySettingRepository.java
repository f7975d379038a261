package com.ixdalia.moneycomehere.ui.securitySetting;

import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * Sends the logout request with the inherited params map and returns the result only through the
 * callback.
 */
public class SecuritySettingRepository extends ApiClient implements SecuritySettingContract.SecuritySettingApi {

    @Override
    public void logout(Callback<ResponseResult> responseResultCallback) {
        apiService.logout(params).enqueue(responseResultCallback);
    }
}
