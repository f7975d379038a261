/*
 * Handles the reply to the SMS verification-code request for the submit screen. Every outcome
 * first dismisses the loading indicator that sendVerificationCode showed. The success code calls
 * onCodeSent, and other codes send the server's message to showError. A transport failure is
 * logged and shown as a generic service-error toast.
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

class SendCodeCallback extends ApiCallback<ResponseResult> {

    final RegisterPresenterImpl presenter;

    SendCodeCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((RegisterSubmitActivity) presenter.submitView).dismissLoading();
        super.handleResponse(response);
        ResponseResult result = response.body();
        if (result != null) {
            if (result.getCode().equals(AppConstants.SUCCESS_CODE)) {
                presenter.submitView.onCodeSent();
            } else {
                // This goes through showError, like the network-down branch of
                // sendVerificationCode, whereas RegisterCallback uses showMessage.
                presenter.submitView.showError(result.getMessage());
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
