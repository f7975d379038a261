/*
 * Attaches the toLogin click handler to the find_bt_success button. No fields are bound, so unbind
 * has nothing to clear.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class UpdatePassWordSuccessActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.common.UpdatePassWordSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_bt_success, "method 'toLogin'");
    // The listener forwards clicks to target.toLogin; findRequiredView above fails if the layout
    // lacks the button.
    view.setOnClickListener(new ToLoginClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
