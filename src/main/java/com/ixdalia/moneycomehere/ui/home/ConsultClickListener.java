/*
 * Forwards a tap on its view to MoreFragment.showConsult. ButterKnife's debouncing base class
 * ignores further taps until a posted re-enable runs on the main thread.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultClickListener extends DebouncingOnClickListener {
  final MoreFragment$$ViewBinder binder;
  final MoreFragment fragment;

  ConsultClickListener(MoreFragment$$ViewBinder binder, MoreFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.showConsult(); 
  }
}
