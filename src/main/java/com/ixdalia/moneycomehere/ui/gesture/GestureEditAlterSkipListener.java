/*
 * Click handler that GestureEditAlterActivity's ViewBinder attaches to the skip link. The
 * ButterKnife debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureEditAlterSkipListener extends DebouncingOnClickListener {
  private final GestureEditAlterActivity$$ViewBinder binder;
  private final GestureEditAlterActivity target;

  GestureEditAlterSkipListener(GestureEditAlterActivity$$ViewBinder binder, GestureEditAlterActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Forwards directly to the activity's skip method.
    target.skipGesturePasswordSetup();
  }
}
