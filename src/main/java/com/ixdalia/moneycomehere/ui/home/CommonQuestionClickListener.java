/*
 * Sends a tap on its view to StrategyFragment.toCommonQuestion. The debouncing base class from
 * ButterKnife ignores repeat taps until a re-enable posted to the view's queue runs.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonQuestionClickListener extends DebouncingOnClickListener {
  final StrategyFragment$$ViewBinder binder;
  final StrategyFragment fragment;

  CommonQuestionClickListener(StrategyFragment$$ViewBinder binder, StrategyFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.toCommonQuestion(); 
  }
}
