/*
 * Confirm handler of the exit dialog: it dismisses the dialog, then clears user data and finishes
 * the activity reached through ExitDialogClickListener's activity field, in that order.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ExitDialogClickListener exitDialog;

    ExitConfirmListener(ExitDialogClickListener exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        exitDialog.activity.clearUserData();
        exitDialog.activity.finish();
    }
}
