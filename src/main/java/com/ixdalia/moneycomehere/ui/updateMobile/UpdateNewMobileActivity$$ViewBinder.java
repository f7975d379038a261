/*
 * Connects the four view fields of UpdateNewMobileActivity to the layout and attaches its two
 * click handlers. bind looks up each required view by id and casts it into the target's field. For
 * the save and get-code buttons it also sets the listener that calls updateMobile or
 * sendUpdateMobieVerifiCode. unbind clears the same fields.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class UpdateNewMobileActivity$$ViewBinder<T extends UpdateNewMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is absent from the layout,
    // so a missing view makes binding fail at once.
    view = finder.findRequiredView(source, R.id.updatenewmobile_btn_save, "field 'updatenewmobileBtnSave' and method 'updateMobile'");
    target.updatenewmobileBtnSave = finder.castView(view, R.id.updatenewmobile_btn_save, "field 'updatenewmobileBtnSave'");
    view.setOnClickListener(new UpdateNewMobileClickListener(this, target));
    target.updatenewmobileEtMobile = finder.castView(finder.findRequiredView(source, R.id.updatenewmobile_et_mobile, "field 'updatenewmobileEtMobile'"), R.id.updatenewmobile_et_mobile, "field 'updatenewmobileEtMobile'");
    target.validatemobileEtCode = finder.castView(finder.findRequiredView(source, R.id.validatemobile_et_code, "field 'validatemobileEtCode'"), R.id.validatemobile_et_code, "field 'validatemobileEtCode'");
    view = finder.findRequiredView(source, R.id.validatemobile_btn_getcode, "field 'validatemobileBtnGetcode' and method 'sendUpdateMobieVerifiCode'");
    target.validatemobileBtnGetcode = finder.castView(view, R.id.validatemobile_btn_getcode, "field 'validatemobileBtnGetcode'");
    view.setOnClickListener(new SendNewMobileCodeClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references once ButterKnife.unbind runs
    // in onDestroy.
    target.updatenewmobileBtnSave = null;
    target.updatenewmobileEtMobile = null;
    target.validatemobileEtCode = null;
    target.validatemobileBtnGetcode = null;
  }
}
