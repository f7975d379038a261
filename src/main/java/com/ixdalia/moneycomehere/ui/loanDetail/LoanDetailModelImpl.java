/*
 * Sends the loan detail request. The loan id goes into the inherited params map under "id", and
 * the Retrofit call from the inherited apiService is queued asynchronously, with its outcome
 * delivered to the caller's callback.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.LoanDetail;

import retrofit2.Callback;

/**
 * Implementation of LoanDetailModel that requests data from the network.
 *
 */
public class LoanDetailModelImpl extends ApiClient implements LoanDetailContract.LoanDetailModel {

	@Override
	public void requestDetail(long loanId, Callback<ResponseResult<LoanDetail>> callback) {
		params.put("id", loanId);
		apiService.getLoanDetail(params).enqueue(callback);
	}

}
