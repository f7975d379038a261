/*
 * Binds the reset-password screen's two password fields, reset button and container to
 * ResetPasswordActivity by resource id; unbind sets those four fields back to null.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.view.View;

import com.ixdalia.moneycomehere.R;

public class ResetPasswordActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.forgetPassword.ResetPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, quoting the field description in
    // its error.
    view = finder.findRequiredView(source, R.id.reset_et_word, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.reset_et_word, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.reset_et_word_sure, "field 'newConfirmPassword'");
    target.newConfirmPassword = finder.castView(view, R.id.reset_et_word_sure, "field 'newConfirmPassword'");
    view = finder.findRequiredView(source, R.id.reset_bt, "field 'mResetButton' and method 'resetPassword'");
    target.mResetButton = finder.castView(view, R.id.reset_bt, "field 'mResetButton'");
    // The reset button's click goes through a debounced listener to resetPassword().
    view.setOnClickListener(new ResetPasswordClickListener(this, target));
    // This container receives initial focus in ResetPasswordActivity.onCreate.
    view = finder.findRequiredView(source, R.id.ll_register, "field 'mLinearRegister'");
    target.mLinearRegister = finder.castView(view, R.id.ll_register, "field 'mLinearRegister'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.newPassword = null;
    target.newConfirmPassword = null;
    target.mResetButton = null;
    target.mLinearRegister = null;
  }
}
