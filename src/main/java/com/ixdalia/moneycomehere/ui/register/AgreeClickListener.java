/*
 * Non-debounced listener on the agree checkbox. It passes every tap to onAgreeClick, which sets
 * agreeState from the checked state.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.view.View;

class AgreeClickListener  implements View.OnClickListener {
    final RegisterActivity activity;
    AgreeClickListener(RegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAgreeClick();
    }
}
