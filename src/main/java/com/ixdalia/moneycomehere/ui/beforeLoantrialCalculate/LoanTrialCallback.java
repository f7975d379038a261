/*
 * Retrofit callback for the trial request that closes the loading indicator on every outcome and
 * then routes the result to the presenter's view. A body whose code equals
 * AppConstants.SUCCESS_CODE sends the collection to showResult. Any other code passes the server
 * message to showError, and a transport failure shows the generic service error.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.RepaymentDetail;
import com.ixdalia.moneycomehere.util.Logger;

import retrofit2.Call;
import retrofit2.Response;

class LoanTrialCallback extends ApiCallback<ResponseResult<ResponseResultCollection<RepaymentDetail>>> {
    final LoanTrialPresenter presenter;

    LoanTrialCallback(LoanTrialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<RepaymentDetail>>> call, Response<ResponseResult<ResponseResultCollection<RepaymentDetail>>> response) {
        ((BeforeLoanTrialCalculateActivity)presenter.view).dismissLoading();
        // Runs the shared handling in ApiCallback before this class reads the body.
        super.handleResponse(response);
        ResponseResult<ResponseResultCollection<RepaymentDetail>> result = response.body();
        // A null body, which Retrofit returns for a non-2xx HTTP status, calls neither view
        // method.
        if (result  != null){
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.showResult(result.getResult());
            } else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<RepaymentDetail>>> call, Throwable t) {
        ((BeforeLoanTrialCalculateActivity)presenter.view).dismissLoading();
        t.printStackTrace();
        // The exception message is logged under the presenter's tag, but the user sees only the
        // localized service error.
        Logger.error(LoanTrialPresenter.TAG,t.getMessage());
        presenter.view.showError(((Context)presenter.view).getString(R.string.service_error));
    }
}
