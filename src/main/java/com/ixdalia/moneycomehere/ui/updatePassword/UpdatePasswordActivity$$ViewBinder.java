/*
 * Connects the four view fields of UpdatePasswordActivity to the views in its layout, and clears
 * them again later. bind looks up each required view by id, casts it into the matching field and
 * gives the update button its click listener. unbind sets the same four fields back to null so the
 * activity no longer holds the views.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mEditTextOldPassWord = finder.castView(finder.findRequiredView(source, R.id.updatepw_et_oldpw, "field 'mEditTextOldPassWord'"), R.id.updatepw_et_oldpw, "field 'mEditTextOldPassWord'");
    target.mEditTextNewPassWord = finder.castView(finder.findRequiredView(source, R.id.updatepw_et_newpw, "field 'mEditTextNewPassWord'"), R.id.updatepw_et_newpw, "field 'mEditTextNewPassWord'");
    target.mEditTextVerifPassWord = finder.castView(finder.findRequiredView(source, R.id.updatepw_et_verifypw, "field 'mEditTextVerifPassWord'"), R.id.updatepw_et_verifypw, "field 'mEditTextVerifPassWord'");
    // The button's view is kept in a local so that it can both be cast into the field and receive
    // the listener, which gets this binder and the target.
    View view = finder.findRequiredView(source, R.id.updatepw_btn_update, "field 'mButtonUpdateComplete' and method 'starUpdatePassWord'");
    target.mButtonUpdateComplete = finder.castView(view, R.id.updatepw_btn_update, "field 'mButtonUpdateComplete'");
    view.setOnClickListener(new UpdatePasswordClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.mEditTextOldPassWord = null;
    target.mEditTextNewPassWord = null;
    target.mEditTextVerifPassWord = null;
    target.mButtonUpdateComplete = null;
  }
}
