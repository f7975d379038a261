/*
 * Wires UpdateEmailActivity's views. bind stores the email field and the save button in the
 * activity and sets UpdateEmailClickListener on the button, which calls onClick. unbind clears
 * both fields.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class UpdateEmailActivity$$ViewBinder<T extends UpdateEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.updateemailEtName = finder.castView(finder.findRequiredView(source, R.id.updateemail_et_name, "field 'updateemailEtName'"), R.id.updateemail_et_name, "field 'updateemailEtName'");
    View view;
    // The text names the field and the method only for the error raised when the view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.updateemail_btn_save, "field 'updateemailBtnSave' and method 'onClick'");
    target.updateemailBtnSave = finder.castView(view, R.id.updateemail_btn_save, "field 'updateemailBtnSave'");
    view.setOnClickListener(new UpdateEmailClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.updateemailEtName = null;
    target.updateemailBtnSave = null;
  }
}
