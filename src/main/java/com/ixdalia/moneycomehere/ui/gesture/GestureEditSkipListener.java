/*
 * Click handler that GestureEditActivity's ViewBinder attaches to the skip link. The debouncing
 * base class drops rapid repeat taps before doClick.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureEditSkipListener extends DebouncingOnClickListener {
  private final GestureEditActivity$$ViewBinder binder;
  private final GestureEditActivity target;

  GestureEditSkipListener(GestureEditActivity$$ViewBinder binder, GestureEditActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Forwards directly to the activity's skip method.
    target.skipGesturePasswordSetup();
  }
}
