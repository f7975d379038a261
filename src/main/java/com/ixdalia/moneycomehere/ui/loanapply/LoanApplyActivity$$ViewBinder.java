/*
 * Connects LoanApplyActivity's view fields to the views in its layout and attaches the click,
 * focus and text listeners named by the activity's @Bind, @OnClick, @OnFocusChange and
 * @OnTextChanged marks. ButterKnife.bind in onCreate runs bind, and ButterKnife.unbind in
 * onDestroy runs unbind. Each view is looked up as required, so a missing id makes bind throw at
 * once, and the description string names the field and methods in that error. Each listener gets
 * both this binder and the activity, and it forwards events to the activity's matching method.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class LoanApplyActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.loanapply.LoanApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the view to the field's declared type, and a view of another type fails
    // with a message that names the field.
    view = finder.findRequiredView(source, R.id.apply_et_name, "field 'mEditTextName'");
    target.mEditTextName = finder.castView(view, R.id.apply_et_name, "field 'mEditTextName'");
    view = finder.findRequiredView(source, R.id.apply_et_age, "field 'mEditTextAge'");
    target.mEditTextAge = finder.castView(view, R.id.apply_et_age, "field 'mEditTextAge'");
    view = finder.findRequiredView(source, R.id.apply_et_sex, "field 'mEditTextSex' and method 'showSexSelector'");
    target.mEditTextSex = finder.castView(view, R.id.apply_et_sex, "field 'mEditTextSex'");
    // The sex field is a TextView that is tapped, not typed in, so a click listener opens the
    // picker.
    view.setOnClickListener(new SexClickListener(this, target));
    view = finder.findRequiredView(source, R.id.apply_et_city, "field 'mEditTextcity', method 'onFocusChange', and method 'selectLiveCity'");
    target.mEditTextcity = finder.castView(view, R.id.apply_et_city, "field 'mEditTextcity'");
    // The city field gets both a focus listener and a text watcher, so gaining focus and typing
    // each rebuild the match list.
    view.setOnFocusChangeListener(new CityFocusListener(this, target));
    ((TextView) view).addTextChangedListener(new CityTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.apply_et_money, "field 'mEditTextMoney'");
    target.mEditTextMoney = finder.castView(view, R.id.apply_et_money, "field 'mEditTextMoney'");
    view = finder.findRequiredView(source, R.id.apply_et_phone, "field 'mEditTextPhone' and method 'onClick'");
    target.mEditTextPhone = finder.castView(view, R.id.apply_et_phone, "field 'mEditTextPhone'");
    // Tapping the phone field moves the cursor to the end of its text.
    view.setOnClickListener(new PhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.apply_btn_start, "field 'mButtonStart' and method 'loanApply'");
    target.mButtonStart = finder.castView(view, R.id.apply_btn_start, "field 'mButtonStart'");
    // Taps on the start button run the full validation and submit in loanApply.
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.apply_iv_pulldown, "field 'mImageViewPullDown'");
    target.mImageViewPullDown = finder.castView(view, R.id.apply_iv_pulldown, "field 'mImageViewPullDown'");
    view = finder.findRequiredView(source, R.id.apply_recycler_citylist, "field 'mRecyclerViewLiveCitys'");
    target.mRecyclerViewLiveCitys = finder.castView(view, R.id.apply_recycler_citylist, "field 'mRecyclerViewLiveCitys'");
    view = finder.findRequiredView(source, R.id.apply_relative_citylist, "field 'mRelativeLayoutLiveCity'");
    target.mRelativeLayoutLiveCity = finder.castView(view, R.id.apply_relative_citylist, "field 'mRelativeLayoutLiveCity'");
    view = finder.findRequiredView(source, R.id.apply_relative_livecity, "field 'mRelativeLayoutLiveCityFocus'");
    target.mRelativeLayoutLiveCityFocus = finder.castView(view, R.id.apply_relative_livecity, "field 'mRelativeLayoutLiveCityFocus'");
    // This is the pull-to-refresh frame that wraps scrollerContent, joined to it in onCreate.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.scroller_content, "field 'scrollerContent'");
    target.scrollerContent = finder.castView(view, R.id.scroller_content, "field 'scrollerContent'");
    view = finder.findRequiredView(source, R.id.apply_tv_nocity, "field 'mTextViewNodata'");
    target.mTextViewNodata = finder.castView(view, R.id.apply_tv_nocity, "field 'mTextViewNodata'");
  }

  /**
   * Only the fields are set to null here; the listeners stay on the views they were attached to.
   */
  @Override public void unbind(T target) {
    target.mEditTextName = null;
    target.mEditTextAge = null;
    target.mEditTextSex = null;
    target.mEditTextcity = null;
    target.mEditTextMoney = null;
    target.mEditTextPhone = null;
    target.mButtonStart = null;
    target.mImageViewPullDown = null;
    target.mRecyclerViewLiveCitys = null;
    target.mRelativeLayoutLiveCity = null;
    target.mRelativeLayoutLiveCityFocus = null;
    target.refresh = null;
    target.scrollerContent = null;
    target.mTextViewNodata = null;
  }
}
