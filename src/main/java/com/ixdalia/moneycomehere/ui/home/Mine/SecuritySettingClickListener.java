/*
 * Routes a debounced click to the fragment's security settings navigation; clicks arriving before
 * the base listener re-enables after the last handled one are ignored.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecuritySettingClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  SecuritySettingClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toSecuritySetting();
  }
}
