/*
 * Connects the fifteen @Bind fields of ShowUserActivity to views in its layout through
 * ButterKnife. bind looks up each id with findRequiredView, converts the view to the field's
 * declared type with castView and stores it in the target. unbind sets the same fifteen fields
 * back to null. The quoted text passed with each id names the field and is used in the error
 * raised when the view is missing or of the wrong type.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

public class ShowUserActivity$$ViewBinder<T extends ShowUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this) in ShowUserActivity.onCreate, which must run after
   * setContentView so that every id here can be found; source is the object the views are searched
   * in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for each lookup, overwritten before each cast.
    View view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'mNamme'");
    // castView fails if the layout's view cannot be cast to the field's type, for example a
    // non-TextView under user_name.
    target.mNamme = finder.castView(view, R.id.user_name, "field 'mNamme'");
    view = finder.findRequiredView(source, R.id.user_true_name, "field 'mTNamme'");
    target.mTNamme = finder.castView(view, R.id.user_true_name, "field 'mTNamme'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.user_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.user_id_card, "field 'mId'");
    target.mId = finder.castView(view, R.id.user_id_card, "field 'mId'");
    view = finder.findRequiredView(source, R.id.user_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.user_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mSex'");
    target.mSex = finder.castView(view, R.id.user_sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.user_education, "field 'mEducation'");
    target.mEducation = finder.castView(view, R.id.user_education, "field 'mEducation'");
    view = finder.findRequiredView(source, R.id.user_marriage, "field 'mMarriage'");
    target.mMarriage = finder.castView(view, R.id.user_marriage, "field 'mMarriage'");
    view = finder.findRequiredView(source, R.id.user_liveAddress, "field 'user_liveAddress'");
    target.user_liveAddress = finder.castView(view, R.id.user_liveAddress, "field 'user_liveAddress'");
    view = finder.findRequiredView(source, R.id.user_oneLevelIndustry, "field 'mOneLevelIndustry'");
    target.mOneLevelIndustry = finder.castView(view, R.id.user_oneLevelIndustry, "field 'mOneLevelIndustry'");
    view = finder.findRequiredView(source, R.id.user_oneLevelProfession, "field 'mOneLevelProfession'");
    target.mOneLevelProfession = finder.castView(view, R.id.user_oneLevelProfession, "field 'mOneLevelProfession'");
    view = finder.findRequiredView(source, R.id.user_enterpriseScale, "field 'mEnterpriseScale'");
    target.mEnterpriseScale = finder.castView(view, R.id.user_enterpriseScale, "field 'mEnterpriseScale'");
    view = finder.findRequiredView(source, R.id.user_position, "field 'mPosition'");
    target.mPosition = finder.castView(view, R.id.user_position, "field 'mPosition'");
    // sl_showuser and refresh must be bound before onCreate passes them to setUltraPullToRefresh.
    view = finder.findRequiredView(source, R.id.sl_showuser, "field 'sl_showuser'");
    target.sl_showuser = finder.castView(view, R.id.sl_showuser, "field 'sl_showuser'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Called through ButterKnife.unbind in ShowUserActivity.onDestroy; after it runs, any access to
   * these fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mNamme = null;
    target.mTNamme = null;
    target.mPhone = null;
    target.mId = null;
    target.mEmail = null;
    target.mSex = null;
    target.mEducation = null;
    target.mMarriage = null;
    target.user_liveAddress = null;
    target.mOneLevelIndustry = null;
    target.mOneLevelProfession = null;
    target.mEnterpriseScale = null;
    target.mPosition = null;
    target.sl_showuser = null;
    target.refresh = null;
  }
}
