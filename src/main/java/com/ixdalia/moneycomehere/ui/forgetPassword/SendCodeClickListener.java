/*
 * Debounced click listener that calls ForgetPasswordActivity.sendForgetPasswordVerifiCode() for
 * each click it lets through; the clicked view itself is not used.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;

  final ForgetPasswordActivity activity;

  SendCodeClickListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.sendForgetPasswordVerifiCode();
  }
}
