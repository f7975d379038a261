/*
 * Handles the server's reply to the password-change request for the presenter. Both paths first
 * hide the loading indicator that the presenter showed. A reply body whose code equals the success
 * constant goes to onUpdateSuccess, and any other code shows the server's message. A transport
 * failure is logged and shown as a generic service error.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class UpdatePasswordCallback extends ApiCallback<ResponseResult> {

    final UpdatePasswordPresenterImpl presenter;

    UpdatePasswordCallback(UpdatePasswordPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((UpdatePasswordActivity) presenter.view).dismissLoading();
        // The base handling runs before the body is read, and a null body leads to no view
        // callback at all.
        super.handleResponse(response);
        ResponseResult result = response.body();
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onUpdateSuccess();
            } else {
                presenter.view.showError(result.getMessage());
            }

        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call,Throwable t){
        ((UpdatePasswordActivity) presenter.view).dismissLoading();
        // On failure the view's onUpdateSuccess and showError are never called; the user sees only
        // the service-error toast.
        t.printStackTrace();
        Logger.error(UpdatePasswordPresenterImpl.TAG, t.getMessage());
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);

    }
}
