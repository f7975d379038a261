/*
 * Model for the nickname change. It puts the nickname in a new one-entry map under the key
 * "nickName" and enqueues the update request, and the callback gets the result.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * 重置昵称的Model
 */
public class NicknameModelImpl extends ApiClient implements NicknameContract.NicknameModel {

    @Override
    public void updateNickname(String nickname, Callback<ResponseResult> callback) {
        // Replacing the inherited map keeps earlier request keys out of this call.
        params = Maps.newHashMap();
        params.put("nickName", nickname);
        apiService.updateNickName(params).enqueue(callback);
    }
}
