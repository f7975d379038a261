/*
 * Connects LoginActivity's layout to its fields and click handlers. bind looks up each required
 * view by id, casts four of them onto the target's fields, and attaches one listener per clickable
 * view that calls the matching activity method. unbind clears the four fields but leaves the
 * listeners attached to the views.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The login button both fills mButton and gets a listener, so the same view reference is
    // reused for the cast and for setOnClickListener before view is reassigned.
    view = finder.findRequiredView(source, R.id.login_bt_login, "field 'mButton' and method 'login'");
    target.mButton = finder.castView(view, R.id.login_bt_login, "field 'mButton'");
    view.setOnClickListener(new LoginClickListener(this, target));
    target.mLinearPhone = finder.castView(finder.findRequiredView(source, R.id.ll_et_phone, "field 'mLinearPhone'"), R.id.ll_et_phone, "field 'mLinearPhone'");
    target.mEditTextLogin = finder.castView(finder.findRequiredView(source, R.id.et_login_user, "field 'mEditTextLogin'"), R.id.et_login_user, "field 'mEditTextLogin'");
    target.mEditTextWord = finder.castView(finder.findRequiredView(source, R.id.et_login_word, "field 'mEditTextWord'"), R.id.et_login_word, "field 'mEditTextWord'");
    view = finder.findRequiredView(source, R.id.login_tv_register, "method 'register'");
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_tv_forget, "method 'forgetPassword'");
    view.setOnClickListener(new ForgetPasswordClickListener(this, target));
    // The image button's listener calls onClick, which sets loginState to 0 and finishes every
    // activity.
    view = finder.findRequiredView(source, R.id.imageButton, "method 'onClick'");
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mButton = null;
    target.mLinearPhone = null;
    target.mEditTextLogin = null;
    target.mEditTextWord = null;
  }
}
