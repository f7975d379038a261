/*
 * Listener for the loan agreement row. ButterKnife's debouncing lets rapid repeated taps through
 * as one click, and each click opens that agreement through the activity.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class LoanProtocolClickListener extends DebouncingOnClickListener {
  final LoanDetailActivity$$ViewBinder binder;
  final LoanDetailActivity activity;

   LoanProtocolClickListener(LoanDetailActivity$$ViewBinder binder, LoanDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
   public void doClick(View view) {
    activity.showLoanProtocol();
  }
}
