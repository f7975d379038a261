/*
 * Binds the code field and both buttons of RegisterSubmitActivity and routes taps to its methods.
 * Each tap goes through a DebouncingOnClickListener, which drops rapid repeat taps. unbind clears
 * the three fields.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdalia.moneycomehere.R;

public class RegisterSubmitActivity$$ViewBinder<T extends RegisterSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.getcodeEtCode = finder.castView(finder.findRequiredView(source, R.id.getcode_et_code, "field 'getcodeEtCode'"), R.id.getcode_et_code, "field 'getcodeEtCode'");
    view = finder.findRequiredView(source, R.id.get_code_bt, "field 'getCodeBt' and method 'clickSendRegisterVerificationCode'");
    target.getCodeBt = finder.castView(view, R.id.get_code_bt, "field 'getCodeBt'");
    // The anonymous listeners capture target, so each tap reaches the activity that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSendRegisterVerificationCode();
      }
    });
    // view is reused for the next button once the first listener is attached.
    view = finder.findRequiredView(source, R.id.get_code_bt_next, "field 'getCodeBtNext' and method 'submitRegister'");
    target.getCodeBtNext = finder.castView(view, R.id.get_code_bt_next, "field 'getCodeBtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitRegister();
      }
    });
  }

  @Override public void unbind(T target) {
    target.getcodeEtCode = null;
    target.getCodeBt = null;
    target.getCodeBtNext = null;
  }
}
