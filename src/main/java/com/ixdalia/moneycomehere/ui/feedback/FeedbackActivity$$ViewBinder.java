/*
 * Connects FeedbackActivity's layout to its fields and its submit handler. bind looks up each
 * required view by id and casts it into the activity's field. It also installs the click listener.
 * unbind clears both fields again.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.suggestEtContent = finder.castView(finder.findRequiredView(source, R.id.suggest_et_content, "field 'suggestEtContent'"), R.id.suggest_et_content, "field 'suggestEtContent'");
    View view;
    view = finder.findRequiredView(source, R.id.suggest_btn_submit, "field 'suggestBtnSubmit' and method 'submitSuggestion'");
    target.suggestBtnSubmit = finder.castView(view, R.id.suggest_btn_submit, "field 'suggestBtnSubmit'");
    // The listener holds the activity and ends up calling submitSuggestion when the button is
    // clicked.
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.suggestEtContent = null;
    target.suggestBtnSubmit = null;
  }
}
