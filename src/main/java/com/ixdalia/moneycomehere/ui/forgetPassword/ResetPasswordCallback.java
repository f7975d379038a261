/*
 * Turns the reset response into a view call. It closes the loading dialog, then reports success
 * when the body's code equals SUCCESS_CODE; otherwise it passes the server message to
 * onResetFailure.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResetPasswordCallback implements Callback<ResponseResult> {

    final ResetPasswordPresenter presenter;

    ResetPasswordCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((ResetPasswordActivity) presenter.view).dismissLoading();
        // Unlike the send and validate callbacks, this one implements Callback directly and does
        // not call handleResponse.
        ResponseResult result = response.body();
        // With no body, the dialog closes and neither view method is called.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onResetSuccess();
            } else {
                presenter.view.onResetFailure(result.getMessage());
            }
        }
    }

    /**
     * Transport failures close the loading dialog and show the service error.
     */
    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((ResetPasswordActivity) presenter.view).dismissLoading();
        presenter.view.onResetFailure(((ResetPasswordActivity) presenter.view).getString(R.string.service_error));
    }
}
