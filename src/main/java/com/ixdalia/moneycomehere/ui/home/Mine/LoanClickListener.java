/*
 * Forwards a tap on its view to MineFragment.toILoan. ButterKnife's debouncing base class ignores
 * further taps until a posted re-enable runs on the main thread.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoanClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  LoanClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.toILoan(); 
  }
}
