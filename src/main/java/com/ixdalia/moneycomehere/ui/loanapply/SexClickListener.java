/*
 * Sends debounced taps on the sex field to showSexSelector, which moves focus off the city field
 * and opens the two-option picker.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListener extends DebouncingOnClickListener {
  final LoanApplyActivity$$ViewBinder binder;

  final LoanApplyActivity activity;

  SexClickListener(LoanApplyActivity$$ViewBinder binder, LoanApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.showSexSelector();
  }
}
