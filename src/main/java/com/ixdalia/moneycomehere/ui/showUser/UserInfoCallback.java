/*
 * Delivers the profile reply to the presenter's view. It dismisses the loading indicator of
 * whichever of the two screens the view is. It then shows the user on a success code or the server
 * message otherwise. On a failed call it logs the error and shows the service_error string.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.Logger;

import retrofit2.Call;
import retrofit2.Response;

class UserInfoCallback extends ApiCallback<ResponseResult<User>> {

    final ShowUserPresenter presenter;

    UserInfoCallback(ShowUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<User>> call, Response<ResponseResult<User>> response) {
        // handleResponse from ApiCallback runs before loading is dismissed and before the body is
        // read.
        super.handleResponse(response);
        if(presenter.view instanceof ShowUserActivity){
            ((ShowUserActivity)presenter.view).dismissLoading();
        }
        if(presenter.view instanceof SecuritySettingActivity){
            ((SecuritySettingActivity)presenter.view).dismissLoading();
        }
        ResponseResult<User> result = response.body();
        // A null body, as Retrofit gives for a non-2xx reply, leads to no view call beyond
        // dismissing loading.
        if (result != null) {
            // Calling equals on the constant means a null code counts as failure instead of
            // throwing.
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.showUserInfo(result.getResult());
            } else {
                presenter.view.showMessage(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<User>> call, Throwable t) {
        if(presenter.view instanceof ShowUserActivity){
            ((ShowUserActivity)presenter.view).dismissLoading();
        }
        if(presenter.view instanceof SecuritySettingActivity){
            ((SecuritySettingActivity)presenter.view).dismissLoading();
        }
        t.printStackTrace();
        Logger.error(ShowUserPresenter.TAG, t.getMessage());
        // The view must be a Context so the error string can be resolved.
        presenter.view.showMessage(((Context)presenter.view).getString(R.string.service_error));
    }
}
