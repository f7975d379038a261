/*
 * Links the RegisterActivity fields to views in the inflated layout, attaches the click listeners,
 * and clears the fields on unbind. findRequiredView looks up each id, and castView assigns the
 * result to the typed field. The description strings name the field and method for error messages.
 * Clicks go to the separate listener classes, each of which holds this binder and the target
 * activity.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The code text is both a bound field and a click target. It is looked up once, and the same
    // view gets the listener.
    view = finder.findRequiredView(source, R.id.register_tv_getcode, "field 'registerTvGetcode' and method 'clickRefreshVerifiCode'");
    target.registerTvGetcode = finder.castView(view, R.id.register_tv_getcode, "field 'registerTvGetcode'");
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.mName = finder.castView(finder.findRequiredView(source, R.id.register_et_name, "field 'mName'"), R.id.register_et_name, "field 'mName'");
    target.mPhone = finder.castView(finder.findRequiredView(source, R.id.register_et_phone, "field 'mPhone'"), R.id.register_et_phone, "field 'mPhone'");
    target.mCode = finder.castView(finder.findRequiredView(source, R.id.register_et_code, "field 'mCode'"), R.id.register_et_code, "field 'mCode'");
    target.mWord = finder.castView(finder.findRequiredView(source, R.id.register_et_word, "field 'mWord'"), R.id.register_et_word, "field 'mWord'");
    target.mConWord = finder.castView(finder.findRequiredView(source, R.id.register_et_con_word, "field 'mConWord'"), R.id.register_et_con_word, "field 'mConWord'");
    // view is reassigned here after the previous listener is attached. It is reassigned again for
    // register_bt_break.
    view = finder.findRequiredView(source, R.id.register_bt, "field 'mRegister' and method 'toRegisterSubmitActivity'");
    target.mRegister = finder.castView(view, R.id.register_bt, "field 'mRegister'");
    view.setOnClickListener(new SubmitClickListener(this, target));
    target.mCheckBox = finder.castView(finder.findRequiredView(source, R.id.register_activity_checkbox_agree, "field 'mCheckBox'"), R.id.register_activity_checkbox_agree, "field 'mCheckBox'");
    target.mTextViewAgree = finder.castView(finder.findRequiredView(source, R.id.register_activity_text_agree, "field 'mTextViewAgree'"), R.id.register_activity_text_agree, "field 'mTextViewAgree'");
    target.mLinearFirst = finder.castView(finder.findRequiredView(source, R.id.ll_register_first, "field 'mLinearFirst'"), R.id.ll_register_first, "field 'mLinearFirst'");
    // register_bt_break is stored in no field. Only its click listener is attached, and that
    // listener also generates a new code.
    view = finder.findRequiredView(source, R.id.register_bt_break, "method 'clickRefreshVerifiCode'");
    view.setOnClickListener(new BreakRefreshClickListener(this, target));
  }

  /**
   * Only the fields are cleared here. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.registerTvGetcode = null;
    target.mName = null;
    target.mPhone = null;
    target.mCode = null;
    target.mWord = null;
    target.mConWord = null;
    target.mRegister = null;
    target.mCheckBox = null;
    target.mTextViewAgree = null;
    target.mLinearFirst = null;
  }
}
