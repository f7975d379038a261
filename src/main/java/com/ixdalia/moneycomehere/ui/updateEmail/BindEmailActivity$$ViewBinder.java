/*
 * Wires BindEmailActivity's views. bind looks up the save button and the email field in the
 * source, stores them in the activity's fields and sets BindEmailClickListener on the button.
 * unbind clears both fields.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class BindEmailActivity$$ViewBinder<T extends BindEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text only names the field and the method, for the error raised when the view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.bindemail_btn_save, "field 'bindemailBtnSave' and method 'BindEmail'");
    target.bindemailBtnSave = finder.castView(view, R.id.bindemail_btn_save, "field 'bindemailBtnSave'");
    view.setOnClickListener(new BindEmailClickListener(this, target));
    target.bindemailEtName = finder.castView(finder.findRequiredView(source, R.id.bindemail_et_name, "field 'bindemailEtName'"), R.id.bindemail_et_name, "field 'bindemailEtName'");
  }

  /**
   * ButterKnife.unbind in the activity's onDestroy leads here, so the activity stops holding its
   * views.
   */
  @Override public void unbind(T target) {
    target.bindemailBtnSave = null;
    target.bindemailEtName = null;
  }
}
