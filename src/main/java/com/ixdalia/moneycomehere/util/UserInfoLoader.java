package com.ixdalia.moneycomehere.util;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the user info again when MoneyComeHereApplication.needRefreshUserInfo is set. On
 * success it stores the nickname the Mine tab greets with and clears the flag; otherwise the flag
 * stays, so the next resume tries again.
 */
public class UserInfoLoader extends ApiClient {

    private final Context context;

    public UserInfoLoader(Context context) {
        this.context = context;
    }

    public void load() {
        apiService.getUserInfo(params).enqueue(new UserInfoLoadCallback());
    }

    private class UserInfoLoadCallback extends ApiCallback<ResponseResult<User>> {

        @Override
        public void onResponse(Call<ResponseResult<User>> call, Response<ResponseResult<User>> response) {
            super.handleResponse(response);
            ResponseResult<User> result = response.body();
            if (result != null && AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                PrefsUtil.putString(context, AppConstants.PREF_NICKNAME, result.getResult().getNickName());
                MoneyComeHereApplication.needRefreshUserInfo = false;
            }
        }

        @Override
        public void onFailure(Call<ResponseResult<User>> call, Throwable t) {
            Logger.error(UserInfoLoader.this, t);
        }
    }
}
