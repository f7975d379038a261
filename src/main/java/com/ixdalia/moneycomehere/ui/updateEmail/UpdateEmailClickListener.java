/*
 * Routes save button clicks to UpdateEmailActivity.onClick through ButterKnife's debouncing
 * listener. A click that follows the previous one too closely is ignored, so a double tap sends
 * one update.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateEmailClickListener extends DebouncingOnClickListener{

    final UpdateEmailActivity$$ViewBinder binder;
    final UpdateEmailActivity activity;


    UpdateEmailClickListener(UpdateEmailActivity$$ViewBinder binder, UpdateEmailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick();
    }
}
