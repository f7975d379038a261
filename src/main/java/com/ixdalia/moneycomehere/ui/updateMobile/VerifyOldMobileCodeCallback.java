/*
 * Retrofit callback for checking the code sent to the old mobile number. It dismisses loading and
 * hands the response to the base class. Then it calls onCodeVerified for a success code or
 * showVerifyError with the server message for any other code.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 验证老手机验证码的Callback
 */
class VerifyOldMobileCodeCallback extends ApiCallback<ResponseResult> {
    /**
     * Used only to reach the presenter's view, which both handlers cast to
     * ValidateOldMobileActivity and Context.
     */
    final OldMobilePresenterImpl presenter;

    VerifyOldMobileCodeCallback(OldMobilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((ValidateOldMobileActivity) (presenter.view)).dismissLoading();
        // Loading is dismissed first, so it clears even when the body turns out to be null.
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A null body leaves the view without any result, apart from the dismissed indicator.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                // Success calls onCodeVerified; any other code sends the server message to
                // showVerifyError.
                presenter.view.onCodeVerified();
            } else {
                presenter.view.showVerifyError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((ValidateOldMobileActivity) (presenter.view)).dismissLoading();
        t.printStackTrace();
        Logger.error(OldMobilePresenterImpl.TAG, t.getMessage());
        // Network failures are shown as a toast rather than through showVerifyError, which only
        // ever receives server messages.
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
