/*
 * Forwards clicks on the update button to the activity's starUpdatePassWord, with the debouncing
 * that its base class supplies.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePasswordClickListener extends DebouncingOnClickListener {

  final UpdatePasswordActivity$$ViewBinder binder;
  final UpdatePasswordActivity activity ;
  UpdatePasswordClickListener(UpdatePasswordActivity$$ViewBinder binder,UpdatePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.starUpdatePassWord();
  }
}
