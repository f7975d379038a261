/*
 * Completes the registration request that RegisterPresenterImpl.register starts, and reports to
 * the presenter's submit view. Both outcomes first dismiss the loading indicator that register
 * showed before enqueueing, so the spinner clears even when the body is null. The success code
 * then triggers onRegisterSuccess, and any other code shows the server's message. A transport
 * failure is logged and toasted as a service error.
 */
package com.ixdalia.moneycomehere.ui.register;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class RegisterCallback extends ApiCallback<ResponseResult> {

    final RegisterPresenterImpl presenter;

    RegisterCallback(RegisterPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((RegisterSubmitActivity) presenter.submitView).dismissLoading();
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A null body has already cleared the loading indicator here, but it gives neither a
        // success call nor a message.
        if (result != null) {
            if (result.getCode().equals(AppConstants.SUCCESS_CODE)) {
                presenter.submitView.onRegisterSuccess();
            } else {
                presenter.submitView.showMessage(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((RegisterSubmitActivity) presenter.submitView).dismissLoading();
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
