/*
 * Checks that WXEntryActivity is declared in the manifest as exported, so other apps can start it,
 * and that starting it with an empty intent finishes it straight away.
 */
package com.ixdalia.moneycomehere.wxapi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatEntryIsRegisteredStartsAndFinishes() throws Exception {
        // getActivityInfo throws NameNotFoundException for an undeclared activity, so a missing
        // manifest entry also fails this test.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        assertTrue(info.exported);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }
}
