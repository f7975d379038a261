/*
 * Wires ValidateVerifiCodeActivity's views. bind stores the code field, the two buttons and the
 * phone text in the activity. Each button gets its own listener, so send-code and next reach
 * different methods. unbind clears all four fields, undoing bind.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class ValidateVerifiCodeActivity$$ViewBinder<T extends ValidateVerifiCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.validateemailEtCode = finder.castView(finder.findRequiredView(source, R.id.validateemail_et_code, "field 'validateemailEtCode'"), R.id.validateemail_et_code, "field 'validateemailEtCode'");
    // view is reused: first for the send-code button, then for the next button. Each receives its
    // listener before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.validateemail_btn_getcode, "field 'validateemailBtnGetcode' and method 'sendUpdateEmailVerifiCode'");
    target.validateemailBtnGetcode = finder.castView(view, R.id.validateemail_btn_getcode, "field 'validateemailBtnGetcode'");
    view.setOnClickListener(new SendEmailCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.validateemail_btn_next, "field 'validateemailBtnNext' and method 'validateUpdateEmailVerifiCode'");
    target.validateemailBtnNext = finder.castView(view, R.id.validateemail_btn_next, "field 'validateemailBtnNext'");
    view.setOnClickListener(new ValidateEmailCodeClickListener(this, target));
    // The activity holds this as a TextView, and castView checks that the view fits that field's
    // type.
    target.validatemobileEtMobile = finder.castView(finder.findRequiredView(source, R.id.validatemobile_et_mobile, "field 'validatemobileEtMobile'"), R.id.validatemobile_et_mobile, "field 'validatemobileEtMobile'");
  }

  @Override public void unbind(T target) {
    target.validateemailEtCode = null;
    target.validateemailBtnGetcode = null;
    target.validateemailBtnNext = null;
    target.validatemobileEtMobile = null;
  }
}
