/*
 * Forwards clicks on the success button to UpdatePassWordSuccessActivity.toLogin. The debouncing
 * base class drops repeated taps that arrive too quickly, so a double tap opens LoginActivity
 * once.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToLoginClickListener extends DebouncingOnClickListener {
  final UpdatePassWordSuccessActivity$$ViewBinder binder;
  final UpdatePassWordSuccessActivity activity;

  ToLoginClickListener(UpdatePassWordSuccessActivity$$ViewBinder binder, UpdatePassWordSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.toLogin();
  }
}
