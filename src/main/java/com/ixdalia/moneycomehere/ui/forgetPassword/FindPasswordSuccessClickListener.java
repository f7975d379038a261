/*
 * Debounced click listener that calls FindPasswordSuccessActivity.onClick() for each click it lets
 * through, ignoring the clicked view; it holds that activity and its view binder.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordSuccessClickListener extends DebouncingOnClickListener {
  final FindPasswordSuccessActivity$$ViewBinder binder;

  final FindPasswordSuccessActivity activity;

  FindPasswordSuccessClickListener(FindPasswordSuccessActivity$$ViewBinder binder, FindPasswordSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
