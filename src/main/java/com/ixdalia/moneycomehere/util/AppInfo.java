/*
 * Reads the version name and version code from the package manager's entry for the app's own
 * package, and the Android id from secure settings. getVersionCode takes no Context because it
 * looks up the application instance itself.
 */
package com.ixdalia.moneycomehere.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;

/**
 * The app's version from the package manager and the device's Android id.
 */
public class AppInfo {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is rethrown unchecked, so callers never get
            // a null PackageInfo.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode() {
        return packageInfo(MoneyComeHereApplication.getInstance()).versionCode;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
