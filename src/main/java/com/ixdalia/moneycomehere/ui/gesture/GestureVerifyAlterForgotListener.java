/*
 * Click handler that GestureVerifyAlterActivity's ViewBinder attaches to the forgot-password link.
 * The debouncing base class drops rapid repeat taps before doClick.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureVerifyAlterForgotListener extends DebouncingOnClickListener {
  private final GestureVerifyAlterActivity$$ViewBinder binder;
  private final GestureVerifyAlterActivity target;

  GestureVerifyAlterForgotListener(GestureVerifyAlterActivity$$ViewBinder binder, GestureVerifyAlterActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Forwards directly to the activity's forgot-password method.
    target.forgotGesturePassWord();
  }
}
