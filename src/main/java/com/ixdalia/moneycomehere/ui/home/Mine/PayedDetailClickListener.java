/*
 * Routes a debounced click to the fragment's toHaverPayDetail; repeat clicks that land before the
 * base listener re-enables are dropped.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayedDetailClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  PayedDetailClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toHaverPayDetail();
  }
}
