/*
 * Routes each click the debouncing base class accepts to the shared EditUserActivity.onClick
 * handler, passing along the clicked view so the activity can tell which field was tapped.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseScaleClickListener extends DebouncingOnClickListener {
  final EditUserActivity$$ViewBinder binder;

  final EditUserActivity activity;

  EnterpriseScaleClickListener(EditUserActivity$$ViewBinder binder, EditUserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
