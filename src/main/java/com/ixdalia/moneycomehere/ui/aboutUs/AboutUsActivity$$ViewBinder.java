/*
 * ButterKnife binder for AboutUsActivity. bind looks up each required view in source, assigns the
 * version TextView and attaches debouncing listeners to both rows, and unbind clears that field.
 * findRequiredView fails when an id is absent, so the ids must exist in the layout the activity
 * inflates.
 */
package com.ixdalia.moneycomehere.ui.aboutUs;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aboutUs_tv_version, "field 'aboutUsTvVersion'");
    target.aboutUsTvVersion = finder.castView(view, R.id.aboutUs_tv_version, "field 'aboutUsTvVersion'");
    view = finder.findRequiredView(source, R.id.aboutUs_relative_web, "method 'onClick'");
    view.setOnClickListener(new WebClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aboutUs_relative_service, "method 'onClick'");
    view.setOnClickListener(new ServiceClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.aboutUsTvVersion = null;
  }
}
