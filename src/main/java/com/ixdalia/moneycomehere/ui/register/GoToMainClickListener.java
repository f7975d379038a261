/*
 * Debounced click handler that forwards a tap to the success activity's goToMain. It stores the
 * binder but does not read it in doClick.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToMainClickListener extends DebouncingOnClickListener {
  final RegisterSuccessActivity$$ViewBinder binder;
  final RegisterSuccessActivity activity;

  GoToMainClickListener(RegisterSuccessActivity$$ViewBinder binder,
      RegisterSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goToMain();
  }
}
