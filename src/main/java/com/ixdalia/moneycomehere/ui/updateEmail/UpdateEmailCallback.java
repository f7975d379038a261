/*
 * Handles the reply to the email-change request started by UpdateEmailPresenterImpl. Each path
 * first dismisses the loading dialog. A success code calls onEmailUpdated, another code shows the
 * server message through showError, and a reply with no body shows nothing further.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class UpdateEmailCallback extends ApiCallback<ResponseResult> {
    final UpdateEmailPresenterImpl presenter;

    UpdateEmailCallback(UpdateEmailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((UpdateEmailActivity)presenter.view).dismissLoading();
        super.handleResponse(response);
        ResponseResult result = response.body();
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onEmailUpdated();
            } else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((UpdateEmailActivity)presenter.view).dismissLoading();
        t.printStackTrace();
        Logger.error(UpdateEmailPresenterImpl.TAG, t.getMessage());
        // A transport failure is logged and shown as a toast with the generic service-error text,
        // instead of going through the view's showError.
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
