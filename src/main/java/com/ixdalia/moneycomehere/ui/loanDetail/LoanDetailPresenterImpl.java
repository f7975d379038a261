/*
 * Links the loan detail view to its network model. loadDetail either reports a network error
 * through the view, or shows loading and starts the request. The reply goes to a
 * LoanDetailCallback that holds this presenter.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

/**
 * Implementation of communication methods between LoanDetailModel and LoanDetailView.
 *
 */
public class LoanDetailPresenterImpl implements LoanDetailContract.LoanDetailPresenter {

	@NonNull
	LoanDetailContract.LoanDetailModel model;
	@NonNull
	LoanDetailContract.LoanDetailView view;
	
	/**
	 * @param view the main view contract.
	 */
	public LoanDetailPresenterImpl(@NonNull LoanDetailContract.LoanDetailView view) {
		// A null view fails here at once with a NullPointerException.
		this.view = Preconditions.checkNotNull(view);
		model = new LoanDetailModelImpl();
	}

	public void loadDetail(long loanId) {
		// The view is cast to both LoanDetailActivity and Context, so only that activity can be
		// passed as the view.
		if (((LoanDetailActivity)view).isNetworkUnavailable((Context)view)) {
			view.showMessage(((Context)view).getString(R.string.neworkerror));
		} else {
			((LoanDetailActivity)view).showLoading();
			model.requestDetail(loanId, new LoanDetailCallback(this));
		}
	}
}
