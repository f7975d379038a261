/*
 * Retrofit callback for sending a code to the old mobile number. It dismisses loading, lets the
 * base class handle the response, then calls onCodeSent or showSendError on the presenter's view.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发送验证码的Callback
 */
class SendOldMobileCodeCallback extends ApiCallback<ResponseResult> {
    /**
     * Holds the presenter only to reach its view, which must be a ValidateOldMobileActivity.
     */
    final OldMobilePresenterImpl presenter;

    SendOldMobileCodeCallback(OldMobilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((ValidateOldMobileActivity) (presenter.view)).dismissLoading();
        // Runs only after loading is dismissed, so the indicator is gone even if the steps below
        // return early.
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A null body ends the handling here, and the view receives neither success nor error.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                // Success calls onCodeSent; other codes pass the server message to
                // showSendError.
                presenter.view.onCodeSent();
            } else {
                presenter.view.showSendError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((ValidateOldMobileActivity) (presenter.view)).dismissLoading();
        t.printStackTrace();
        Logger.error(OldMobilePresenterImpl.TAG, t.getMessage());
        // A network failure uses the same showSendError entry point as a server error, showing the
        // localized service_error text.
        presenter.view.showSendError(((Context) presenter.view).getString(R.string.service_error));
    }
}
