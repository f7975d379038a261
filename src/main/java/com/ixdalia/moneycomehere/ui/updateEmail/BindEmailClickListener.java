/*
 * Routes clicks on the save button to BindEmailActivity.BindEmail. The debouncing base class drops
 * a click that comes right after another, so one tap sends one request.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindEmailClickListener extends DebouncingOnClickListener {

    final BindEmailActivity$$ViewBinder binder;
    final BindEmailActivity activity;

    BindEmailClickListener(BindEmailActivity$$ViewBinder binder, BindEmailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.BindEmail();
    }
}
