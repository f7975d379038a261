/*
 * Runs the update download service against the local server and follows its notification. The
 * download is refused because the served package is not this app, the failure notification sits on
 * a channel the app created, and tapping it sends a broadcast that starts the service again. setUp
 * keeps the application and a shadow of its notification manager, so text() can read notification
 * 0 as the service changes it.
 */
package com.ixdalia.moneycomehere.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Text of the notification with id 0, or null before the service has posted one, so await can
     * poll it from the start; equals(null) just returns false.
     */
    private String text() {
        Notification notification = notifications.getNotification(0);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void downloadOfAForeignApkFailsAndATapStartsItAgain() throws Exception {
        // Set before the service is created, so it sees mounted external storage from its first
        // command.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(app, UpdateService.class);
        // create, then onStartCommand with the intent given to buildService, flags 0 and start id
        // 1.
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);

        // The stand-in serves a placeholder that is not this app: the package check refuses it.
        assertTrue(TestServer.await(() -> app.getString(R.string.load_fail).equals(text())));
        Notification failed = notifications.getNotification(0);
        // From Android 8 a notification is only shown on a channel the app has created.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(failed.getChannelId()));
        // The tap is a broadcast PendingIntent, not a direct service start, so the restart only
        // shows once the receiver has run.
        assertTrue(shadowOf(failed.contentIntent).isBroadcast());

        failed.contentIntent.send();
        // Delivering the broadcast and the receiver's startService happen on the main looper, so
        // it must idle before the next started service is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), again.getComponent().getClassName());
    }
}
