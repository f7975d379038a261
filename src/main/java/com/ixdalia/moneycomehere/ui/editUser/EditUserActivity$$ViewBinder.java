/*
 * Binds EditUserActivity's annotated view fields to the views of its layout and attaches a click
 * listener to each id in its @OnClick list. For every id, bind looks the view up with
 * findRequiredView, casts it with castView and stores it on the target. The description string
 * names the field and method for the error raised when a view is missing or of the wrong type.
 * unbind clears the same fields and is reached from EditUserActivity.onDestroy through
 * ButterKnife.unbind.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class EditUserActivity$$ViewBinder<T extends EditUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the uncast view is kept so its listener can be
    // attached after the field is set.
    View view;
    view = finder.findRequiredView(source, R.id.user_save_education, "field 'mEducation' and method 'onClick'");
    target.mEducation = finder.castView(view, R.id.user_save_education, "field 'mEducation'");
    // Each clickable view gets its own listener holding this binder and the target;
    // EducationClickListener, used here, passes the clicked view to target.onClick.
    view.setOnClickListener(new EducationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_marriage, "field 'userSaveMarriage' and method 'onClick'");
    target.userSaveMarriage = finder.castView(view, R.id.user_save_marriage, "field 'userSaveMarriage'");
    view.setOnClickListener(new MarriageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_enterpriseScale, "field 'userSaveEnterpriseScale' and method 'onClick'");
    target.userSaveEnterpriseScale = finder.castView(view, R.id.user_save_enterpriseScale, "field 'userSaveEnterpriseScale'");
    view.setOnClickListener(new EnterpriseScaleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_position, "field 'userSavePosition' and method 'onClick'");
    target.userSavePosition = finder.castView(view, R.id.user_save_position, "field 'userSavePosition'");
    view.setOnClickListener(new PositionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_bt, "field 'saveBt' and method 'onClick'");
    target.saveBt = finder.castView(view, R.id.user_save_bt, "field 'saveBt'");
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_tv_pro, "field 'userSaveTvPro' and method 'onClick'");
    target.userSaveTvPro = finder.castView(view, R.id.user_save_tv_pro, "field 'userSaveTvPro'");
    view.setOnClickListener(new ProvinceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_tv_mar, "field 'userSaveTvMar' and method 'onClick'");
    target.userSaveTvMar = finder.castView(view, R.id.user_save_tv_mar, "field 'userSaveTvMar'");
    view.setOnClickListener(new CityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_tv_area, "field 'userSaveTvArea' and method 'onClick'");
    target.userSaveTvArea = finder.castView(view, R.id.user_save_tv_area, "field 'userSaveTvArea'");
    view.setOnClickListener(new CountyClickListener(this, target));
    // The address EditText is bound without a listener, matching its absence from the @OnClick id
    // list.
    view = finder.findRequiredView(source, R.id.user_save_et_address, "field 'userSaveEtAddress'");
    target.userSaveEtAddress = finder.castView(view, R.id.user_save_et_address, "field 'userSaveEtAddress'");
    view = finder.findRequiredView(source, R.id.user_save_tv_oneindustry, "field 'userSaveTvOneindustry' and method 'onClick'");
    target.userSaveTvOneindustry = finder.castView(view, R.id.user_save_tv_oneindustry, "field 'userSaveTvOneindustry'");
    view.setOnClickListener(new OneLevelIndustryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_tv_secindustry, "field 'userSaveTvSecindustry' and method 'onClick'");
    target.userSaveTvSecindustry = finder.castView(view, R.id.user_save_tv_secindustry, "field 'userSaveTvSecindustry'");
    view.setOnClickListener(new SecondLevelIndustryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_tv_oneprofession, "field 'userSaveTvOneprofession' and method 'onClick'");
    target.userSaveTvOneprofession = finder.castView(view, R.id.user_save_tv_oneprofession, "field 'userSaveTvOneprofession'");
    view.setOnClickListener(new OneLevelProfessionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_save_tv_secprofession, "field 'userSaveTvSecprofession' and method 'onClick'");
    target.userSaveTvSecprofession = finder.castView(view, R.id.user_save_tv_secprofession, "field 'userSaveTvSecprofession'");
    view.setOnClickListener(new SecondLevelProfessionClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay attached to the views.
    target.mEducation = null;
    target.userSaveMarriage = null;
    target.userSaveEnterpriseScale = null;
    target.userSavePosition = null;
    target.saveBt = null;
    target.userSaveTvPro = null;
    target.userSaveTvMar = null;
    target.userSaveTvArea = null;
    target.userSaveEtAddress = null;
    target.userSaveTvOneindustry = null;
    target.userSaveTvSecindustry = null;
    target.userSaveTvOneprofession = null;
    target.userSaveTvSecprofession = null;
  }
}
