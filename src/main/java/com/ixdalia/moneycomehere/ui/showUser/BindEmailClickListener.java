/*
 * Opens BindEmailActivity from ShowUserActivity; showUserInfo attaches it to the email field only
 * when the user's email is empty.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.content.Intent;
import android.view.View;

import com.ixdalia.moneycomehere.ui.updateEmail.BindEmailActivity;

class BindEmailClickListener implements View.OnClickListener {
    final ShowUserActivity activity;

    BindEmailClickListener(ShowUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BindEmailActivity.class));
    }
}
