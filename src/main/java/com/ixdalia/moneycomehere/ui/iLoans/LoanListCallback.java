/*
 * Handles the asynchronous reply to a loan list request for the loans presenter. Every outcome
 * first hides the loading indicator. A success code shows the returned collection, and any other
 * code shows the server's message. A transport failure logs the error and asks the view to reload.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Loan;
import com.ixdalia.moneycomehere.util.Logger;

import retrofit2.Call;
import retrofit2.Response;

class LoanListCallback extends ApiCallback<ResponseResult<ResponseResultCollection<Loan>>> {
	/** Presenter */
	final LoansPresenterImpl presenter;

	/**
	 * @param presenter the presenter of loan list activity.
	 */
	LoanListCallback(LoansPresenterImpl presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void onResponse(Call<ResponseResult<ResponseResultCollection<Loan>>> call, Response<ResponseResult<ResponseResultCollection<Loan>>> response) {
		((ILoansActivity)presenter.view).dismissLoading();
		super.handleResponse(response);
		ResponseResult<ResponseResultCollection<Loan>> body = response.body();
		// With a null body, nothing is shown after handleResponse.
		if (body != null) {
			if (body.getCode().equals(AppConstants.SUCCESS_CODE)) {
				presenter.view.showLoans(body.getResult());
			} else {
				presenter.view.showMessage(body.getMessage());
			}
		}
	}

	@Override
	public void onFailure(Call<ResponseResult<ResponseResultCollection<Loan>>> call, Throwable t) {
		((ILoansActivity)presenter.view).dismissLoading();
		Logger.debug("ioans", t.getMessage());
		presenter.view.onReload();
	}

}
