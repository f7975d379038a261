/*
 * Debounced click handler for the email change entry that calls
 * SecuritySettingActivity.operateEmail. It keeps the binder reference but never reads it.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailClickListener extends DebouncingOnClickListener {
  final SecuritySettingActivity$$ViewBinder binder;
  final SecuritySettingActivity activity;

  EmailClickListener(SecuritySettingActivity$$ViewBinder binder,
      SecuritySettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operateEmail();
  }
}
