/*
 * Declares the three roles of the loans screen: a marker presenter, a view that shows a page of
 * loans or a message, and a model that fetches one page asynchronously and reports to a Retrofit
 * callback.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Loan;

import retrofit2.Callback;

public interface LoansContract {

  interface LoansPresenter extends Marker{
  }

  interface LoansView extends ReloadCallback {

    void showLoans(ResponseResultCollection<Loan> loans);

    void showMessage(String message);
  }

  interface LoansModel {
    void loadLoans(int pageStart, int pageSize, Callback<ResponseResult<ResponseResultCollection<Loan>>> callback);
  }
}
