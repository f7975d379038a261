/*
 * Click listener that finishes the activity it was built with whenever the view it is set on is
 * clicked.
 */
package com.ixdalia.moneycomehere.base;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener{

    final BaseTitleBarActivity activity;

    FinishOnClickListener(BaseTitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
