/*
 * Debounced click handler for the exit button that calls SecuritySettingActivity.securityExit. It
 * keeps the binder reference but never reads it.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitClickListener extends DebouncingOnClickListener {
  final SecuritySettingActivity$$ViewBinder binder;
  final SecuritySettingActivity activity;

  ExitClickListener(SecuritySettingActivity$$ViewBinder binder,
      SecuritySettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.securityExit();
  }
}
