/*
 * Calls the fragment's openShare on a debounced click, so a quick double tap triggers it only
 * once.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  ShareClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openShare();
  }
}
