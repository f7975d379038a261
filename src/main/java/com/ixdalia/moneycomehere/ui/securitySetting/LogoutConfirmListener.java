/*
 * Positive-button handler for the logout confirmation dialog. It asks the activity's logoutManager
 * presenter to log out, then dismisses the dialog.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
  final SecuritySettingActivity activity;

  LogoutConfirmListener(SecuritySettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.logoutManager.logout();
    dialog.dismiss();
  }
}
