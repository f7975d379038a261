/*
 * Opens EditUserActivity from ShowUserActivity; onCreate passes it to setRightText with the
 * user_edit string, so that text is what is tapped.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.content.Intent;
import android.view.View;

import com.ixdalia.moneycomehere.ui.editUser.EditUserActivity;

class EditUserClickListener implements View.OnClickListener {
    final ShowUserActivity activity;

    EditUserClickListener(ShowUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, EditUserActivity.class));
    }
}
