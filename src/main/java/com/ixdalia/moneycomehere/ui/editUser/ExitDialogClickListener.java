/*
 * On each click, builds and shows a confirmation dialog whose positive button runs
 * ExitConfirmListener and whose negative button has no listener.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.view.View;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.view.CustomTipDialog;

class ExitDialogClickListener implements View.OnClickListener {

    final EditUserActivity activity;

    ExitDialogClickListener(EditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomTipDialog.Builder dialog = new CustomTipDialog.Builder(activity);
        dialog.setMessage(activity.getString(R.string.eidt_out));
        // Passing this listener gives the confirm handler its route to the activity.
        dialog.setPositiveButton(activity.getString(R.string.confirm), new ExitConfirmListener(this));
        dialog.setNegativeButton(activity.getString(R.string.dialog_common_button_cancle), null);
        dialog.create(R.string.hint).show();
    }
}
