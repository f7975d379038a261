/*
 * Forwards a tap on its view to MineFragment.toUserInfo. ButterKnife's debouncing base class
 * ignores further taps until a re-enable posted to the view's queue runs.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  UserInfoClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {this.binder = binder;this.fragment = fragment;}

  @Override
  public void doClick(View view) {
    fragment.toUserInfo(); 
  }
}
