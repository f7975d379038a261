/*
 * Passes focus changes on the city field to the activity's onFocusChange. That method rebuilds the
 * matches when the field gains focus and settles the field's text when it loses focus.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;

class CityFocusListener implements View.OnFocusChangeListener {
  final LoanApplyActivity$$ViewBinder binder;

  final LoanApplyActivity activity;

  CityFocusListener(LoanApplyActivity$$ViewBinder binder, LoanApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onFocusChange(View view,boolean hasFocus) {
    this.activity.onFocusChange(view,hasFocus);
  }
}
