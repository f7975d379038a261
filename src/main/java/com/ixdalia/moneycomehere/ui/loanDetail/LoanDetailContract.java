package com.ixdalia.moneycomehere.ui.loanDetail;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.LoanDetail;

import retrofit2.Callback;

/**
 * Define the contracts between LoanDetailView, LoanDetailModel and LoanDetailPresenter.
 *
 */
public interface LoanDetailContract {
	/**
	 * Define load loan detail communication methods.
	 */
	interface LoanDetailModel {
		/**
		 * Asynchronous; the result or failure is delivered only through the callback.
		 */
		void requestDetail(long loanId, Callback<ResponseResult<LoanDetail>> callback);
	}
	
	/**
	 * Define show data methods.
	 */
	interface LoanDetailView extends ReloadCallback {
		/**
		 * Called only with a loaded detail; failures reach the view through showMessage or reload.
		 */
		void showDetail(LoanDetail detail);
		void showMessage(String message);
	}
	
	/**
	 * Presenter of the loan detail screen.
	 */
	interface LoanDetailPresenter extends Marker {
	}
}
