/*
 * Handles the reply to the loan submit. It hides the loading indicator and runs
 * ApiCallback.handleResponse, then opens the success screen for the success code or shows the
 * server message otherwise. A transport failure is logged and shown as a toast. presenter.view
 * must be the LoanApplyActivity for these casts.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class SubmitCallback extends ApiCallback<ResponseResult> {

    final LoanApplyPresenter presenter;

    SubmitCallback(LoanApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        // 显示提交成功页面
        ((LoanApplyActivity) presenter.view).dismissLoading();
        super.handleResponse(response);
        // A null body, as Retrofit gives for non-2xx replies, ends here with nothing more shown.
        ResponseResult result = response.body();
        if (result != null) {
            // The constant comes first, so a null code reaches the message line instead of
            // throwing.
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                // On success, the return skips the message shown for any other code. The Mine
                // tab's account summary is stale now and reloads on its next resume.
                MoneyComeHereApplication.needRefreshUserInfo = true;
                presenter.view.showApplySuccess();
                return;
            }
            presenter.view.showMessage(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((LoanApplyActivity) presenter.view).dismissLoading();
        t.printStackTrace();
        Logger.error(LoanApplyPresenter.TAG, t.getMessage());
        // Uses the activity itself as the toast's context.
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
