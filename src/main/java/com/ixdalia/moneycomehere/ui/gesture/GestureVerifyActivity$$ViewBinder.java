/*
 * Binds GestureVerifyActivity's gesture container and hint fields and hooks the forgot-password
 * link to forgotGesturePassWord. Lookups use findRequiredView, so all three ids must exist in the
 * layout set before bind.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class GestureVerifyActivity$$ViewBinder<T extends GestureVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gesture_verifycontainer, "field 'mGestureContainer'");
    target.mGestureContainer = finder.castView(view, R.id.gesture_verifycontainer, "field 'mGestureContainer'");
    view = finder.findRequiredView(source, R.id.gesture_tv_verifyhint, "field 'mTextHint'");
    target.mTextHint = finder.castView(view, R.id.gesture_tv_verifyhint, "field 'mTextHint'");
    // The forgot link is not kept in a field, which is why unbind nulls only the two fields.
    view = finder.findRequiredView(source, R.id.gesture_forgot_handpassword, "method 'forgotGesturePassWord'");
    view.setOnClickListener(new GestureVerifyForgotListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mGestureContainer = null;
    target.mTextHint = null;
  }
}
