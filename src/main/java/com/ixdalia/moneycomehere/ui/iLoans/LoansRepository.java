/*
 * Fetches one page of loans by writing start and length into the inherited request params and
 * enqueuing the query asynchronously on the inherited API service.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Loan;

import retrofit2.Callback;

public class LoansRepository extends ApiClient implements LoansContract.LoansModel {

  @Override
  public void loadLoans(int pageStart, int pageSize, Callback<ResponseResult<ResponseResultCollection<Loan>>> callback) {
    // Each call overwrites start and length, so the request carries the page values from this
    // call.
    params.put("start", pageStart);
    params.put("length", pageSize);
    apiService.queryLoans(params).enqueue(callback);
  }

}
