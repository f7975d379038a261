/*
 * Attaches the onClick handler to the find_bt_success button. No fields are bound, so unbind has
 * nothing to clear.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class FindPasswordSuccessActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.forgetPassword.FindPasswordSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_bt_success, "method 'onClick'");
    view.setOnClickListener(new FindPasswordSuccessClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
