/*
 * Retrofit callback for the request that sends a code to the new mobile number. It hides the
 * loading indicator, passes the response to the base class, then reports the server's answer
 * through the presenter's view.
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

class NewMobileSendCallback extends ApiCallback<ResponseResult> {
    /**
     * The presenter's view must be an UpdateNewMobileActivity, since both handlers cast it to that
     * class and to Context.
     */
    final UpdateNewMobilePresenterImpl presenter;

    NewMobileSendCallback(UpdateNewMobilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((UpdateNewMobileActivity) presenter.view).dismissLoading();
        // Loading is dismissed before anything else, so the indicator is cleared on every
        // response, including ones with no body.
        super.handleResponse(response);
        ResponseResult result = response.body();
        // With a null body nothing beyond the dismissal and handleResponse happens, and the view
        // gets no message.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                // A success code leads to onCodeSent; any other code shows the server
                // message as an error.
                presenter.view.onCodeSent();
            } else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable e) {
        ((UpdateNewMobileActivity) presenter.view).dismissLoading();
        e.printStackTrace();
        Logger.error(UpdateNewMobilePresenterImpl.TAG, e.getMessage());
        // A transport failure reuses showError with the service_error string, so the view has one
        // error path for both server and network failures.
        presenter.view.showError(((Context) presenter.view).getString(R.string.service_error));
    }
}
