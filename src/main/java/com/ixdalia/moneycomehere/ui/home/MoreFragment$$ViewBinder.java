/*
 * Binds MoreFragment's title and consult row fields and attaches click handlers: the consult row
 * calls showConsult, and the about-us row calls toAboutUs without being stored in a field. unbind
 * clears the two fields only and leaves both listeners on their views.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdalia.moneycomehere.R;

public class MoreFragment$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.home.MoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, so the failure message names both.
    view = finder.findRequiredView(source, R.id.more_relative_consult, "field 'moreRelativeConsult' and method 'showConsult'");
    target.moreRelativeConsult = finder.castView(view, R.id.more_relative_consult, "field 'moreRelativeConsult'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showConsult();
        }
      });
    // The title view must be in the fragment's layout; a missing id throws here.
    view = finder.findRequiredView(source, R.id.common_tv_title, "field 'commonTvTitle'");
    target.commonTvTitle = finder.castView(view, R.id.common_tv_title, "field 'commonTvTitle'");
    // The about-us row is needed only for its click, so it is looked up but kept nowhere.
    view = finder.findRequiredView(source, R.id.more_relative_aboutus, "method 'toAboutUs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toAboutUs();
        }
      });
  }

  @Override public void unbind(T target) {
    target.moreRelativeConsult = null;
    target.commonTvTitle = null;
  }
}
