/*
 * Wires GestureEditActivity's layout views into its fields and its skip link into
 * skipGesturePasswordSetup. bind looks up each view by id in source, casts it to the field's type
 * and stores it, while unbind clears the same three fields. The fields are usable only between
 * those two calls.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class GestureEditActivity$$ViewBinder<T extends GestureEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gesture_tv_edithint, "field 'mTextHint'");
    target.mTextHint = finder.castView(view, R.id.gesture_tv_edithint, "field 'mTextHint'");
    view = finder.findRequiredView(source, R.id.gesture_tv_editskip, "field 'mTextSkip' and method 'skipGesturePasswordSetup'");
    target.mTextSkip = finder.castView(view, R.id.gesture_tv_editskip, "field 'mTextSkip'");
    // The view just stored in mTextSkip also gets the click listener, whose doClick forwards to
    // target.skipGesturePasswordSetup.
    view.setOnClickListener(new GestureEditSkipListener(this, target));
    view = finder.findRequiredView(source, R.id.gesture_editcontainer, "field 'mGestureContainer'");
    target.mGestureContainer = finder.castView(view, R.id.gesture_editcontainer, "field 'mGestureContainer'");
  }

  @Override public void unbind(T target) {
    target.mTextHint = null;
    target.mTextSkip = null;
    target.mGestureContainer = null;
  }
}
