/*
 * Handles the reply to a request whose result is a collection of Param items. On either outcome it
 * first dismisses the loading dialog on the presenter's view, which must be a LoanApplyActivity. A
 * success code hands a new list of the items to showCities, and any other code passes the server
 * message to showLoadFailure. A call that fails outright logs the error and shows a service-error
 * toast.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

class LoanApplyCallback extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {
    final LoanApplyPresenter presenter;

    LoanApplyCallback(LoanApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call, Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((LoanApplyActivity)presenter.view).dismissLoading();
        // The base handling runs before the body is read; when the body is null, neither
        // showCities nor showLoadFailure is called and only the dialog has been dismissed.
        super.handleResponse(response);
        ResponseResult<ResponseResultCollection<Param>> responseResult = response.body();
        if(responseResult != null){
            if(AppConstants.SUCCESS_CODE.equals(responseResult.getCode())) {
                // Copying into a new ArrayList gives the view its own list rather than the
                // collection held by the result.
                presenter.view.showCities(new ArrayList<Param>(responseResult.getResult().getData()));
            }else{
                presenter.view.showLoadFailure(responseResult.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable throwable) {
        ((LoanApplyActivity)presenter.view).dismissLoading();
        throwable.printStackTrace();
        Logger.error(LoanApplyPresenter.TAG, throwable.getMessage());
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
