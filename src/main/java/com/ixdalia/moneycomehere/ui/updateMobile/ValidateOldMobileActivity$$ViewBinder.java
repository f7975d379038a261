/*
 * Connects the four view fields of ValidateOldMobileActivity to the layout and attaches its two
 * click handlers. bind finds each required view by id and casts it into the target field. It also
 * gives the next and get-code buttons listeners that call validateOldMobileVerifiCode and
 * sendOldMobileVerifiCode. unbind clears the fields.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class ValidateOldMobileActivity$$ViewBinder<T extends ValidateOldMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.validatemobileEtCode = finder.castView(finder.findRequiredView(source, R.id.validatemobile_et_code, "field 'validatemobileEtCode'"), R.id.validatemobile_et_code, "field 'validatemobileEtCode'");
    // The local view variable is reused: each listener is set on the view just found, before the
    // variable is reassigned.
    view = finder.findRequiredView(source, R.id.validatemobile_btn_next, "field 'validatemobileBtnNext' and method 'validateOldMobileVerifiCode'");
    target.validatemobileBtnNext = finder.castView(view, R.id.validatemobile_btn_next, "field 'validatemobileBtnNext'");
    view.setOnClickListener(new VerifyOldMobileClickListener(this, target));
    view = finder.findRequiredView(source, R.id.validatemobile_btn_getcode, "field 'validatemobileBtnGetcode' and method 'sendOldMobileVerifiCode'");
    target.validatemobileBtnGetcode = finder.castView(view, R.id.validatemobile_btn_getcode, "field 'validatemobileBtnGetcode'");
    view.setOnClickListener(new SendOldMobileCodeClickListener(this, target));
    // The old number is bound as a TextView, matching the field's declared type, because the
    // screen only displays it.
    target.validatemobileEtOldMobile = finder.castView(finder.findRequiredView(source, R.id.validatemobile_et_oldMobile, "field 'validatemobileEtOldMobile'"), R.id.validatemobile_et_oldMobile, "field 'validatemobileEtOldMobile'");
  }

  @Override public void unbind(T target) {
    target.validatemobileEtCode = null;
    target.validatemobileBtnNext = null;
    target.validatemobileBtnGetcode = null;
    target.validatemobileEtOldMobile = null;
  }
}
