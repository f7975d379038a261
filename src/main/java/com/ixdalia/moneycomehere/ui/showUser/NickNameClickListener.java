/*
 * Opens UpdateNickNameActivity from ShowUserActivity; showUserInfo attaches it to the nickname
 * field only when the nickname is empty.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.content.Intent;
import android.view.View;

import com.ixdalia.moneycomehere.ui.updateNickname.UpdateNickNameActivity;

class NickNameClickListener implements View.OnClickListener {
    final ShowUserActivity activity;

    NickNameClickListener(ShowUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, UpdateNickNameActivity.class));
    }
}
