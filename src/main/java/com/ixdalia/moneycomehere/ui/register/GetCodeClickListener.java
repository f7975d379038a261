/*
 * Debounced click handler for the shown code. Each accepted tap calls clickRefreshVerifiCode on
 * the activity, which replaces the code with a new one. Only the activity reference is used when
 * clicked.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// "field 'registerTvGetcode' and method 'clickRefreshVerifiCode'"
class GetCodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    GetCodeClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.clickRefreshVerifiCode();
    }
}
