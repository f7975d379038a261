package com.ixdalia.moneycomehere.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the tap on the "download failed" notification and starts the update download again.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_clicked".equals(intent.getAction())) {
            context.startService(new Intent(context, UpdateService.class));
        }
    }
}
