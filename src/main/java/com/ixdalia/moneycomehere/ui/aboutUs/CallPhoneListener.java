/*
 * Positive-button handler of the service dialog that calls the service number, then dismisses the
 * dialog.
 */
package com.ixdalia.moneycomehere.ui.aboutUs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixdalia.moneycomehere.AppConstants;

class CallPhoneListener implements DialogInterface.OnClickListener {
    final AboutUsActivity activity;

    CallPhoneListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // ACTION_CALL dials directly without the dialer screen and requires the CALL_PHONE
        // permission; without it, startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
