package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

/**
 * Forwards focus changes of the city field to the activity's own handler.
 */
class CityFocusListener implements View.OnFocusChangeListener {
  final LoanApplyActivity$$ViewBinder target;

  final LoanApplyActivity activity;

  CityFocusListener(LoanApplyActivity$$ViewBinder target, LoanApplyActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override public void onFocusChange(View view,boolean hasFocus) {
    this.activity.onFocusChange(view,hasFocus);
  }
}
