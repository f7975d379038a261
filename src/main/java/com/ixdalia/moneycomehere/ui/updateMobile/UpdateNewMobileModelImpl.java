/*
 * Builds and enqueues the two new-mobile requests through the inherited Retrofit service: a code
 * request for the number, and the final change.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class UpdateNewMobileModelImpl extends ApiClient implements UpdateMobileContract.UpdateNewMobileModel {
    @Override
    public void requestCode(String mobile,Callback<ResponseResult> callback){
        // Each call replaces the inherited params map, so keys from the other request never carry
        // into this one.
        params = Maps.newHashMap();
        params.put("mobile",mobile);
        apiService.sendMobileVerifiCode(params).enqueue(callback);
    }

    /**
     * 更换新手机号码
     */
    @Override
    public void updateMobile(String oldMobileVerifiCode, String newMobile, String newMobileVerifiCode, Callback<ResponseResult> callback) {
        params = Maps.newHashMap();
        params.put("oldMobileVerifiCode",oldMobileVerifiCode);
        params.put("newMobile",newMobile);
        params.put("newMobileVerifiCode",newMobileVerifiCode);
        apiService.updateMobile(params).enqueue(callback);
    }
}
