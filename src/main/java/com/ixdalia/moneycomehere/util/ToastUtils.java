/*
 * Four overloads take either a string resource or literal text. The two-argument forms use the
 * short duration, and every form ends in view.Toast.show with LENGTH_LONG or LENGTH_SHORT.
 */
package com.ixdalia.moneycomehere.util;

import android.content.Context;
import android.support.annotation.StringRes;

import com.ixdalia.moneycomehere.view.Toast;

/**
 * Shows a message through the app's shared view.Toast; isLong picks the long duration.
 */
public class ToastUtils {

    public static void showToast(Context context, @StringRes int resId) {
        showToast(context, resId, false);
    }

    public static void showToast(Context context, String text) {
        showToast(context, text, false);
    }

    public static void showToast(Context context, @StringRes int resId, boolean isLong) {
        // The flag is mapped to the duration constants read through view.Toast.
        Toast.show(context, resId, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text, boolean isLong) {
        Toast.show(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
