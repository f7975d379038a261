/*
 * Debounced click handler for register_bt_break. A tap calls clickRefreshVerifiCode, so this view
 * also replaces the shown code with a new one. Only the activity reference is used in doClick.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// "method 'clickRefreshVerifiCode'"
class BreakRefreshClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    BreakRefreshClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickRefreshVerifiCode();
    }
}
