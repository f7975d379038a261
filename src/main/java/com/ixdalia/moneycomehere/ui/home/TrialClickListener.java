/*
 * Forwards a tap to HomePageFragment.intentToTrial. ButterKnife's debouncing base class ignores
 * any further taps until its posted re-enable runs on the main thread.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrialClickListener extends DebouncingOnClickListener {
  final HomePageFragment$$ViewBinder binder;
  final HomePageFragment fragment;

  TrialClickListener(HomePageFragment$$ViewBinder binder, HomePageFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.intentToTrial(); 
  }
}
