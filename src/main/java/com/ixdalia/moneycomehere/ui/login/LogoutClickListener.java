/*
 * Click listener that forwards a tap on the image button to LoginActivity.onClick, which sets
 * loginState to 0 and finishes all activities; rapid repeat taps are debounced.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  LogoutClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
