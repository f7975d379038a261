/*
 * Listener for the deduction agreement row. ButterKnife's debouncing lets rapid repeated taps
 * through as one click, and each click opens that agreement through the activity.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeductionProtocolClickListener extends DebouncingOnClickListener {
	final LoanDetailActivity$$ViewBinder binder;
	final LoanDetailActivity activity;

	DeductionProtocolClickListener(LoanDetailActivity$$ViewBinder binder,
			LoanDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.showLoanProtocolOfkk();
	}
}
