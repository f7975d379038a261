/*
 * Click listener that forwards a tap on the forgotten-password text to
 * LoginActivity.forgetPassword; the debouncing base class ignores repeat taps that arrive in quick
 * succession.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  ForgetPasswordClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.forgetPassword();
  }
}
