/*
 * Click listener that forwards a tap on the register text to LoginActivity.register, which opens
 * the registration screen; the debouncing base class ignores rapid repeat taps.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  RegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.register();
  }
}
