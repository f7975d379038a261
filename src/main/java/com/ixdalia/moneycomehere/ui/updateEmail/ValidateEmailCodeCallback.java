/*
 * Receives the server's answer to a submitted email verification code for
 * ValidateVerifiCodeActivity. Every path first dismisses the loading dialog shown by
 * ValidateEmailPresenterImpl.validateVerifiCode. A rejected code is shown through showMessage
 * rather than showError, and a transport failure becomes a service-error toast.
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

/**
 * Handles the reply to checking the email code; onCodeValidated is called on success.
 */
class ValidateEmailCodeCallback extends ApiCallback<ResponseResult> {
    final ValidateEmailPresenterImpl presenter;

    ValidateEmailCodeCallback(ValidateEmailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((ValidateVerifiCodeActivity)presenter .view).dismissLoading();
        super.handleResponse(response);
        ResponseResult result = response.body();
        // With no body, nothing happens beyond dismissing the dialog and the base handling.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onCodeValidated();
            } else {
                presenter.view.showMessage(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((ValidateVerifiCodeActivity)presenter .view).dismissLoading();
        t.printStackTrace();
        // Logged under the presenter's tag, since this callback has no tag of its own.
        Logger.error(ValidateEmailPresenterImpl.TAG, t.getMessage());
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
