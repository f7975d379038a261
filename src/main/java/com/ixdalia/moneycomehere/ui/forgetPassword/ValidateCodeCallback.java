/*
 * Handles the validate-code response. It closes the loading dialog and runs the ApiCallback
 * handleResponse step. It then calls onCodeValidated when the code equals SUCCESS_CODE, and
 * otherwise calls onValidateCodeFailure with the server message.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

class ValidateCodeCallback extends ApiCallback<ResponseResult> {

    final ForgetPasswordPresenter presenter;

    ValidateCodeCallback(ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((ForgetPasswordActivity) presenter.view).dismissLoading();
        super.handleResponse(response);
        ResponseResult responseResult = response.body();
        // A missing body ends here with no view call, so the user sees only the dialog closing.
        if (responseResult == null) {
            return;
        }
        if (AppConstants.SUCCESS_CODE.equals(responseResult.getCode())) {
            presenter.view.onCodeValidated();
        } else {
            presenter.view.onValidateCodeFailure(responseResult.getMessage());
        }
    }

    /**
     * Transport failures only close the dialog, and no message reaches the view.
     */
    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((ForgetPasswordActivity) presenter.view).dismissLoading();
    }
}
