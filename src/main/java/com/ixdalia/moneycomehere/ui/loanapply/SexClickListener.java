package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the sex field, forwarded to showSexSelector.
 */
class SexClickListener extends DebouncingOnClickListener {
  final LoanApplyActivity$$ViewBinder target;

  final LoanApplyActivity activity;

  SexClickListener(LoanApplyActivity$$ViewBinder target, LoanApplyActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.showSexSelector();
  }
}
