/*
 * Debounced click handler for mRegister, attached by RegisterActivity$$ViewBinder. Each accepted
 * tap runs the local form checks in toRegisterSubmitActivity. Only the activity reference is used
 * in doClick.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// "field 'mRegister' and method 'toRegisterSubmitActivity'"
class SubmitClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    SubmitClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.toRegisterSubmitActivity();
    }
}
