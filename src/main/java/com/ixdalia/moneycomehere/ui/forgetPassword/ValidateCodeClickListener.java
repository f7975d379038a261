/*
 * Debounced click listener that calls ForgetPasswordActivity.validateForgetPasswordVerifiCode()
 * for each click it lets through, ignoring the clicked view.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValidateCodeClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;

  final ForgetPasswordActivity activity;

  ValidateCodeClickListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.validateForgetPasswordVerifiCode();
  }
}
