/*
 * Runs the loans request for ILoansActivity: it checks connectivity, shows loading, and asks
 * LoansRepository for a page, with LoanListCallback taking the reply.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class LoansPresenterImpl implements LoansContract.LoansPresenter {
  @NonNull
  LoansContract.LoansView view;
  @NonNull
  LoansContract.LoansModel model;

  /**
   * A null view throws at construction through Preconditions. The view must also be an
   * ILoansActivity, since requestLoans casts it to that type and to Context.
   */
  public LoansPresenterImpl(@NonNull LoansContract.LoansView view) {
    this.view = Preconditions.checkNotNull(view);
    this.model = new LoansRepository();
  }

  public void requestLoans(int pageStart, int pageSize) {
    // When offline this returns before showLoading, ending the refresh indicator first.
    if (((ILoansActivity) view).isNetworkUnavailable((Context) view)) {
      view.showMessage(((Context) view).getString(R.string.neworkerror));
      ((ILoansActivity) view).dismissLoading();
      return;
    }
    ((ILoansActivity) view).showLoading();
    model.loadLoans(pageStart, pageSize, new LoanListCallback(this));
  }

}
