/*
 * Binds SecuritySettingActivity's view fields and click handlers from a layout source. bind looks
 * up each id as a required view and casts it into the matching activity field. For clickable ids
 * it also attaches a debounced listener that calls the activity method. The two ids bound only for
 * clicks are never stored. unbind sets the eight stored fields to null but leaves the listeners
 * attached to their views.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class SecuritySettingActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error that ButterKnife raises when the id is missing
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.security_tv_nickname, "field 'securityTvNickname' and method 'operateNickName'");
    target.securityTvNickname = finder.castView(view, R.id.security_tv_nickname, "field 'securityTvNickname'");
    view.setOnClickListener(new NicknameClickListener(this, target));
    // The phone and email text views, the scroll content and the refresh layout get fields only,
    // with no click handler.
    view = finder.findRequiredView(source, R.id.security_tv_phone, "field 'securityTvPhone'");
    target.securityTvPhone = finder.castView(view, R.id.security_tv_phone, "field 'securityTvPhone'");
    view = finder.findRequiredView(source, R.id.security_tv_email, "field 'securityTvEmail'");
    target.securityTvEmail = finder.castView(view, R.id.security_tv_email, "field 'securityTvEmail'");
    view = finder.findRequiredView(source, R.id.security_tv_emailalter, "field 'securityTvEmailalter' and method 'operateEmail'");
    target.securityTvEmailalter = finder.castView(view, R.id.security_tv_emailalter, "field 'securityTvEmailalter'");
    view.setOnClickListener(new EmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.security_tv_phonealter, "field 'securityTvPhonealter' and method 'operateMobile'");
    target.securityTvPhonealter = finder.castView(view, R.id.security_tv_phonealter, "field 'securityTvPhonealter'");
    view.setOnClickListener(new MobileClickListener(this, target));
    view = finder.findRequiredView(source, R.id.security_tv_handalter, "field 'securityTvHandalter' and method 'operateGesture'");
    target.securityTvHandalter = finder.castView(view, R.id.security_tv_handalter, "field 'securityTvHandalter'");
    view.setOnClickListener(new GestureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scroller_content, "field 'scrollerContent'");
    target.scrollerContent = finder.castView(view, R.id.scroller_content, "field 'scrollerContent'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // The login-password row and the exit button are looked up only to attach listeners, so the
    // activity has no field for them.
    view = finder.findRequiredView(source, R.id.security_tv_loginpasswordalter, "method 'alterLoginPassWord'");
    view.setOnClickListener(new LoginPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.security_btn_exit, "method 'securityExit'");
    view.setOnClickListener(new ExitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.securityTvNickname = null;
    target.securityTvPhone = null;
    target.securityTvEmail = null;
    target.securityTvEmailalter = null;
    target.securityTvPhonealter = null;
    target.securityTvHandalter = null;
    target.scrollerContent = null;
    target.refresh = null;
  }
}
