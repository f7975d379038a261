/*
 * Debounced click handler for the gesture entry that calls SecuritySettingActivity.operateGesture.
 * It keeps the binder reference but never reads it.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureClickListener extends DebouncingOnClickListener {
  final SecuritySettingActivity$$ViewBinder binder;
  final SecuritySettingActivity activity;

  GestureClickListener(SecuritySettingActivity$$ViewBinder binder,
      SecuritySettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operateGesture();
  }
}
