/*
 * Debouncing click listener for the service row that hands the view to AboutUsActivity.onClick,
 * where the view's id selects showing the phone dialog.
 */
package com.ixdalia.moneycomehere.ui.aboutUs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceClickListener extends DebouncingOnClickListener {
  final AboutUsActivity$$ViewBinder binder;
  final AboutUsActivity activity;

  ServiceClickListener(AboutUsActivity$$ViewBinder binder, AboutUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
