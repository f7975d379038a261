/*
 * Binds the hint text of RegisterSuccessActivity and sends taps on tv_register_gotoMain to
 * goToMain through a debouncing listener. That view is looked up only for its click and kept in no
 * field, so unbind clears only findPasswordTvHint.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdalia.moneycomehere.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.findPasswordTvHint = finder.castView(finder.findRequiredView(source, R.id.find_password_tv_hint, "field 'findPasswordTvHint'"), R.id.find_password_tv_hint, "field 'findPasswordTvHint'");
    ((View) finder.findRequiredView(source, R.id.tv_register_gotoMain, "method 'goToMain'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.goToMain();
          }
        });
  }

  @Override public void unbind(T target) {
    target.findPasswordTvHint = null;
  }
}
