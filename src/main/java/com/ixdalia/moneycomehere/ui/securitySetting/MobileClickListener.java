/*
 * Debounced click handler for the phone change entry that calls
 * SecuritySettingActivity.operateMobile. It keeps the binder reference but never reads it.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileClickListener extends DebouncingOnClickListener {
  final SecuritySettingActivity$$ViewBinder binder;
  final SecuritySettingActivity activity;

  MobileClickListener(SecuritySettingActivity$$ViewBinder binder,
      SecuritySettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operateMobile();
  }
}
