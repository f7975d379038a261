/*
 * Handles the reply to the loan-detail request. On success or failure it first hides the loading
 * indicator on the presenter's view, so that view must be a LoanDetailActivity for the cast to
 * work. A reply with the success code goes to showDetail, and any other code shows the server's
 * message. A transport failure shows a service-error toast.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.LoanDetail;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 贷款详情接口
 */
class LoanDetailCallback extends ApiCallback<ResponseResult<LoanDetail>> {

    final LoanDetailPresenterImpl presenter;

    LoanDetailCallback(LoanDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<LoanDetail>> call, Response<ResponseResult<LoanDetail>> response) {
        ((LoanDetailActivity) presenter.view).dismissLoading();
        // The base handling runs before the body is read, so it sees every reply, including ones
        // whose body turns out null.
        super.handleResponse(response);

        // Retrofit gives a null body for non-2xx replies, and then nothing past handleResponse
        // runs.
        ResponseResult<LoanDetail> result = response.body();
        if (result == null) {
            return;
        }

        // The constant comes first, so a null code falls to the message branch instead of
        // throwing.
        if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
            presenter.view.showDetail(result.getResult());
        } else {
            presenter.view.showMessage(result.getMessage());
        }

    }

    @Override
    public void onFailure(Call<ResponseResult<LoanDetail>> call, Throwable t) {
        t.getStackTrace();
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
        ((LoanDetailActivity) presenter.view).dismissLoading();
    }
}
