/*
 * Click listener for the save button. It forwards a click to the activity's onClick, and
 * ButterKnife's debouncing drops rapid repeat taps.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveNicknameClickListener extends DebouncingOnClickListener {
    final UpdateNickNameActivity$$ViewBinder binder;
    final UpdateNickNameActivity activity;

    SaveNicknameClickListener(UpdateNickNameActivity$$ViewBinder binder, UpdateNickNameActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
