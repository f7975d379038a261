/*
 * Debounced click handler for the login-password row that calls
 * SecuritySettingActivity.alterLoginPassWord. It keeps the binder reference but never reads it.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPasswordClickListener extends DebouncingOnClickListener {
  final SecuritySettingActivity$$ViewBinder binder;
  final SecuritySettingActivity activity;

  LoginPasswordClickListener(SecuritySettingActivity$$ViewBinder binder,
      SecuritySettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.alterLoginPassWord();
  }
}
