package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the send-code response. It always closes the loading dialog first, then branches on the
 * server's result code; without a reply the send button comes back.
 */
class SendCodeCallback extends ApiCallback<ResponseResult> {

    final ForgetPasswordPresenter presenter;

    SendCodeCallback(ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((ForgetPasswordActivity) presenter.view).dismissLoading();
        super.handleResponse(response);
        ResponseResult responseResult = response.body();
        if (responseResult == null) {
            presenter.view.onSendCodeFailure(((ForgetPasswordActivity) presenter.view).getString(R.string.service_error));
            return;
        }
        // Only SUCCESS_CODE counts as sent. Any other code shows the server's message and
        // re-enables the button.
        if (AppConstants.SUCCESS_CODE.equals(responseResult.getCode())) {
            presenter.view.onCodeSent();
        } else {
            presenter.view.onSendCodeFailure(responseResult.getMessage());
        }
    }

    /**
     * On a transport failure the dialog is closed and the send button enabled again.
     */
    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((ForgetPasswordActivity) presenter.view).dismissLoading();
        presenter.view.onSendCodeFailure(((ForgetPasswordActivity) presenter.view).getString(R.string.service_error));
    }
}
