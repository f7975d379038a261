/*
 * Debouncing click listener for the web row that hands the view to AboutUsActivity.onClick, where
 * the view's id selects opening the web page.
 */
package com.ixdalia.moneycomehere.ui.aboutUs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebClickListener extends DebouncingOnClickListener {
  final AboutUsActivity$$ViewBinder binder;
  final AboutUsActivity activity;

  WebClickListener(AboutUsActivity$$ViewBinder binder, AboutUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
