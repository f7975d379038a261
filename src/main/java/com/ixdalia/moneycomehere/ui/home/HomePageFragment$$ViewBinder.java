/*
 * Binds HomePageFragment's two image fields and wires the apply and trial buttons to intentToApply
 * and intentToTrial. The buttons are required views but are stored in no field, so unbind clears
 * only the two images and leaves both click listeners in place.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdalia.moneycomehere.R;

public class HomePageFragment$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.home.HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homepage_iv_moneycomehere, "field 'homepageIvMoneycomehere'");
    target.homepageIvMoneycomehere = finder.castView(view, R.id.homepage_iv_moneycomehere, "field 'homepageIvMoneycomehere'");
    view = finder.findRequiredView(source, R.id.homepage_iv_background, "field 'homepageIvBackground'");
    target.homepageIvBackground = finder.castView(view, R.id.homepage_iv_background, "field 'homepageIvBackground'");
    view = finder.findRequiredView(source, R.id.homepage_tv_apply, "method 'intentToApply'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run, so a
    // quick double tap opens the screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.intentToApply();
        }
      });
    // A missing trial button id throws here, even though no field holds it.
    view = finder.findRequiredView(source, R.id.homepage_tv_trial, "method 'intentToTrial'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.intentToTrial();
        }
      });
  }

  /**
   * The fragment calls this from onDestroyView, after which the image fields are null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.homepageIvMoneycomehere = null;
    target.homepageIvBackground = null;
  }
}
