/*
 * Sends debounced taps on the phone field to the activity's onClick, which focuses the field and
 * moves the cursor to the end of its text.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
  final LoanApplyActivity$$ViewBinder binder;

  final LoanApplyActivity activity;

  PhoneClickListener(LoanApplyActivity$$ViewBinder binder, LoanApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick();
  }
}
