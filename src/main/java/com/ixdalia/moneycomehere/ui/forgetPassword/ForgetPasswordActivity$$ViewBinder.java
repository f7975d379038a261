/*
 * Wires the forgot-password screen's views into ForgetPasswordActivity's fields by resource id,
 * and attaches debounced click listeners to the send-code and validate buttons. bind must run
 * before the activity reads any bound field, and unbind sets those five fields back to null.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.view.View;

import com.ixdalia.moneycomehere.R;

public class ForgetPasswordActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.forgetPassword.ForgetPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.forget_et_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.forget_et_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.forget_et_code, "field 'mVerifiCode'");
    target.mVerifiCode = finder.castView(view, R.id.forget_et_code, "field 'mVerifiCode'");
    view = finder.findRequiredView(source, R.id.forget_bt_getcode, "field 'mSendVerifiCodeButton' and method 'sendForgetPasswordVerifiCode'");
    target.mSendVerifiCodeButton = finder.castView(view, R.id.forget_bt_getcode, "field 'mSendVerifiCodeButton'");
    // Clicks reach sendForgetPasswordVerifiCode through SendCodeClickListener, which ignores
    // repeat taps until its debounce resets.
    view.setOnClickListener(new SendCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.forget_bt, "field 'mValidationButton' and method 'validateForgetPasswordVerifiCode'");
    target.mValidationButton = finder.castView(view, R.id.forget_bt, "field 'mValidationButton'");
    // Clicks on forget_bt reach validateForgetPasswordVerifiCode the same way.
    view.setOnClickListener(new ValidateCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_forget, "field 'mLinearForget'");
    target.mLinearForget = finder.castView(view, R.id.ll_forget, "field 'mLinearForget'");
  }

  @Override public void unbind(T target) {
    target.mPhone = null;
    target.mVerifiCode = null;
    target.mSendVerifiCodeButton = null;
    target.mValidationButton = null;
    target.mLinearForget = null;
  }
}
