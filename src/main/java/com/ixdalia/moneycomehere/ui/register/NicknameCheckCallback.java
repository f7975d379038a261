/*
 * Handles the reply to the nickname-availability check for the register screen. The success code
 * calls onNickNameAvailable and other codes toast the server's message. A transport failure is
 * logged under the presenter's tag and then shown as a generic service-error toast.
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

class NicknameCheckCallback extends ApiCallback<ResponseResult> {

    final RegisterPresenterImpl presenter;

    NicknameCheckCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A null body skips both branches, so neither the toast nor onNickNameAvailable runs.
        if (result != null) {
            if (!result.getCode().equals(AppConstants.SUCCESS_CODE)) {
                // Unlike the mobile check, a rejected nickname goes to the view's showToast, not
                // showMessage.
                presenter.view.showToast(result.getMessage());
            } else {
                presenter.view.onNickNameAvailable();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        // Only the RegisterView constructor assigns tag, and that is the presenter whose
        // checkNickName creates this callback.
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
