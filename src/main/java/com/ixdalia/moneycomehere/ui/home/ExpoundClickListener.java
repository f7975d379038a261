/*
 * Sends a tap on its view to StrategyFragment.toExpound. ButterKnife's debouncing base class drops
 * repeat taps until the re-enable posted to the view's queue runs.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpoundClickListener extends DebouncingOnClickListener {
  final StrategyFragment$$ViewBinder binder;
  final StrategyFragment fragment;

  ExpoundClickListener(StrategyFragment$$ViewBinder binder, StrategyFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.toExpound(); 
  }
}
