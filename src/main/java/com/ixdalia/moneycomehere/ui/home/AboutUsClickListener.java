/*
 * Forwards a tap on its view to MoreFragment.toAboutUs. ButterKnife's debouncing base class
 * ignores further taps until a re-enable posted to the view's queue runs.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
  final MoreFragment$$ViewBinder binder;
  final MoreFragment fragment;

  AboutUsClickListener(MoreFragment$$ViewBinder binder, MoreFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.toAboutUs(); 
  }
}
