/*
 * Sends a tap on its view to StrategyFragment.toSpeedup. ButterKnife's debouncing base class drops
 * repeat taps until a posted re-enable runs on the main thread.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeedupClickListener extends DebouncingOnClickListener {
  final StrategyFragment$$ViewBinder binder;
  final StrategyFragment fragment;

  SpeedupClickListener(StrategyFragment$$ViewBinder binder, StrategyFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.toSpeedup(); 
  }
}
