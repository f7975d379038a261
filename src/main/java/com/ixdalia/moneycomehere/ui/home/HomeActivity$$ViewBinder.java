/*
 * Copies HomeActivity's seven bound views from its inflated layout into the activity's fields, and
 * clears them again. bind looks up each id with findRequiredView, which throws when the id is
 * absent and quotes the field description in the message. castView then converts the result to the
 * field's declared type. unbind nulls the same seven fields, so the two methods must change
 * together whenever a bound field is added or removed.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so activity_home must contain all seven ids or binding fails
    // in onCreate.
    view = finder.findRequiredView(source, R.id.main_rg_tab, "field 'mRgTab'");
    target.mRgTab = finder.castView(view, R.id.main_rg_tab, "field 'mRgTab'");
    view = finder.findRequiredView(source, R.id.more_relative_background, "field 'moreRelaviceBackground'");
    target.moreRelaviceBackground = finder.castView(view, R.id.more_relative_background, "field 'moreRelaviceBackground'");
    view = finder.findRequiredView(source, R.id.more_linear_consult, "field 'moreLinearConsult'");
    target.moreLinearConsult = finder.castView(view, R.id.more_linear_consult, "field 'moreLinearConsult'");
    // mView and mViewButtom are declared as plain View, so the found view is assigned without
    // castView.
    view = finder.findRequiredView(source, R.id.more_view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.more_view_buttom, "field 'mViewButtom'");
    target.mViewButtom = view;
    view = finder.findRequiredView(source, R.id.more_tv_cancel, "field 'moreTvCancel'");
    target.moreTvCancel = finder.castView(view, R.id.more_tv_cancel, "field 'moreTvCancel'");
    view = finder.findRequiredView(source, R.id.more_tv_call, "field 'moreTvCall'");
    target.moreTvCall = finder.castView(view, R.id.more_tv_call, "field 'moreTvCall'");
  }

  /**
   * Only drops the activity's references; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mRgTab = null;
    target.moreRelaviceBackground = null;
    target.moreLinearConsult = null;
    target.mView = null;
    target.mViewButtom = null;
    target.moreTvCancel = null;
    target.moreTvCall = null;
  }
}
