/*
 * Forwards a tap on its view to StrategyFragment.topPersonalCredit. ButterKnife's debouncing base
 * class ignores further taps until a re-enable posted to the view's queue runs.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCreditClickListener extends DebouncingOnClickListener {
  final StrategyFragment$$ViewBinder binder;
  final StrategyFragment fragment;

  PersonalCreditClickListener(StrategyFragment$$ViewBinder binder, StrategyFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.topPersonalCredit(); 
  }
}
