/*
 * Debouncing listener on the calculate button that runs BeforeLoanTrialCalculateActivity.calculate
 * whatever view it receives. The ButterKnife base class drops clicks that arrive too close
 * together.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalculateClickListener extends DebouncingOnClickListener {
  final BeforeLoanTrialCalculateActivity$$ViewBinder binder;
  final BeforeLoanTrialCalculateActivity activity;

  CalculateClickListener(BeforeLoanTrialCalculateActivity$$ViewBinder binder, BeforeLoanTrialCalculateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.calculate();
  }
}
