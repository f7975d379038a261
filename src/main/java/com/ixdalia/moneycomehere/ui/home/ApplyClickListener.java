/*
 * Forwards a tap to HomePageFragment.intentToApply. ButterKnife's debouncing base class ignores
 * any further taps until its posted re-enable runs on the main thread.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final HomePageFragment$$ViewBinder binder;
  final HomePageFragment fragment;

  ApplyClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.intentToApply(); 
  }
}
