/*
 * Click handler that GestureVerifyActivity's ViewBinder attaches to the forgot-password link. The
 * debouncing base class filters rapid repeat taps.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureVerifyForgotListener extends DebouncingOnClickListener {
  private final GestureVerifyActivity$$ViewBinder binder;
  private final GestureVerifyActivity target;

  GestureVerifyForgotListener(GestureVerifyActivity$$ViewBinder binder, GestureVerifyActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Forwards directly to the activity's forgot-password method.
    target.forgotGesturePassWord();
  }
}
