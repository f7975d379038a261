/*
 * Sends the trial request through the inherited apiService. It builds a new params map for each
 * request, puts the amount under the key loanAmount, and queues the call so the callback runs
 * later.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.RepaymentDetail;

import java.math.BigDecimal;

import retrofit2.Callback;

public class LoanTrialModel extends ApiClient implements LoanTrialContract.Model {
    @Override
    public void requestCalculate(BigDecimal loanAmount, Callback<ResponseResult<ResponseResultCollection<RepaymentDetail>>> callback) {
        params = Maps.newHashMap();
        params.put("loanAmount", loanAmount);
        apiService.loanTrialCalculate(params).enqueue(callback);
    }
}
