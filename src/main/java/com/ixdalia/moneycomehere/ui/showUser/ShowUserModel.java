/*
 * Fetches the user profile by enqueueing getUserInfo with the params inherited from ApiClient. The
 * callback gets the reply or the failure asynchronously.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;

import retrofit2.Callback;

public class ShowUserModel extends ApiClient implements ShowUserContract.Model {

    @Override
    public void fetchUser(Callback<ResponseResult<User>> callback) {
        apiService.getUserInfo(params).enqueue(callback);
    }
}
