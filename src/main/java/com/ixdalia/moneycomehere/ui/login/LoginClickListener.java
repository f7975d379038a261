/*
 * Click listener that forwards a tap on the login button to LoginActivity.login; the debouncing
 * base class ignores repeat taps that arrive in quick succession.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  LoginClickListener(LoginActivity$$ViewBinder binder , LoginActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.login();
  }
}
