/*
 * Receives the feedback request's outcome and reports it to the presenter's view. The loading
 * indicator is dismissed on every path.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;

import retrofit2.Call;
import retrofit2.Response;

class SubmitCallback extends ApiCallback<ResponseResult> {

    final FeedbackPresenterImpl presenter;

    SubmitCallback(FeedbackPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        handleResponse(response);
        ((FeedbackActivity) presenter.view).dismissLoading();
        ResponseResult result = response.body();
        if (result != null) {
            // The constant comes first, so a null code falls through to showError instead of
            // throwing.
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onSubmitSuccess();
            } else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((FeedbackActivity) presenter.view).dismissLoading();
        t.printStackTrace();
        Logger.error(FeedbackPresenterImpl.TAG, t.getMessage());
        // showError on the activity also re-enables the submit button, so the user can try again
        // after a failure.
        presenter.view.showError(((Context) presenter.view).getString(R.string.service_error));
    }
}
