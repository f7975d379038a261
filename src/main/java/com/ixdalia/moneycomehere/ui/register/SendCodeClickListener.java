/*
 * Debounced click handler that calls the submit activity's clickSendRegisterVerificationCode. It
 * keeps the binder reference but doClick does not use it.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeClickListener extends DebouncingOnClickListener {
  final RegisterSubmitActivity$$ViewBinder binder;
  final RegisterSubmitActivity activity;

  SendCodeClickListener(RegisterSubmitActivity$$ViewBinder binder,
      RegisterSubmitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickSendRegisterVerificationCode();
  }
}
