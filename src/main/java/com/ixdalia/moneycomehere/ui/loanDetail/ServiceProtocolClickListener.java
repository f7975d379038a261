/*
 * Listener for the service agreement row. ButterKnife's debouncing lets rapid repeated taps
 * through as one click, and each click opens that agreement through the activity's
 * showLoanProtocolOffw.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ServiceProtocolClickListener extends DebouncingOnClickListener {
  final LoanDetailActivity$$ViewBinder binder;
  final LoanDetailActivity activity;

   ServiceProtocolClickListener(LoanDetailActivity$$ViewBinder binder, LoanDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
   public void doClick(View view) {
    activity.showLoanProtocolOffw();
  }
}
