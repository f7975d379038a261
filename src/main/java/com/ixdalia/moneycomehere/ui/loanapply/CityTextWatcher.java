/*
 * Runs the activity's city search on every change to the city field's text, including changes made
 * from code with setText, such as a tapped city's name.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.text.Editable;
import android.text.TextWatcher;

class CityTextWatcher implements TextWatcher {
  final LoanApplyActivity$$ViewBinder binder;

  final LoanApplyActivity activity;

  CityTextWatcher(LoanApplyActivity$$ViewBinder binder, LoanApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only this hook acts, so the search sees each change as it happens.
   */
  @Override public void onTextChanged(CharSequence s,int start,int before,int count) {
    activity.selectLiveCity();
  }

  @Override public void beforeTextChanged(CharSequence s,int start,int count,int after) {
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
