/*
 * Click listener for the verify button. It forwards a click to validateOldMobileVerifiCode on the
 * activity, and ButterKnife's debouncing drops rapid repeat taps.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyOldMobileClickListener extends DebouncingOnClickListener {
    final ValidateOldMobileActivity$$ViewBinder binder;
    final ValidateOldMobileActivity activity;

    VerifyOldMobileClickListener(ValidateOldMobileActivity$$ViewBinder binder, ValidateOldMobileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.validateOldMobileVerifiCode();
    }
}
