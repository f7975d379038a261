/*
 * Sends debounced taps on the start button to loanApply, so a quick repeat tap is dropped instead
 * of validating and submitting twice.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final LoanApplyActivity$$ViewBinder binder;

  final LoanApplyActivity activity;

  SubmitClickListener(LoanApplyActivity$$ViewBinder binder, LoanApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.loanApply();
  }
}
