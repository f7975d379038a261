/*
 * Click listener the view binder attaches to the education field. The debouncing base class calls
 * doClick, which passes the clicked view to EditUserActivity.onClick.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationClickListener extends DebouncingOnClickListener {
  final EditUserActivity$$ViewBinder binder;

  final EditUserActivity activity;

  EducationClickListener(EditUserActivity$$ViewBinder binder,
      EditUserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
