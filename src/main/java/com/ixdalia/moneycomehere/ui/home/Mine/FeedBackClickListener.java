/*
 * Routes a debounced click to the fragment's toFeedBack; the base listener ignores a click that
 * arrives before it re-enables after handling the last one.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  FeedBackClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toFeedBack();
  }
}
