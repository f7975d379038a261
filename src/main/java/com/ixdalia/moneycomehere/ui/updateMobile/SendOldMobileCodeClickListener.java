/*
 * Click listener for the send-code button. It forwards a click to sendOldMobileVerifiCode on the
 * activity, and ButterKnife's debouncing drops rapid repeat taps.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendOldMobileCodeClickListener extends DebouncingOnClickListener {
    final ValidateOldMobileActivity$$ViewBinder binder;
    final ValidateOldMobileActivity activity;

    SendOldMobileCodeClickListener(ValidateOldMobileActivity$$ViewBinder binder, ValidateOldMobileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendOldMobileVerifiCode();
    }
}
