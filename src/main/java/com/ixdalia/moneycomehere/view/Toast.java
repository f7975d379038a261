/*
 * Shows one shared toast with a custom layout, changing its text on each call, and hides it after
 * a chosen time by posting a cancel task on a static Handler. Both show overloads reject a null
 * context, raise a negative duration to 0, and pass the text, or the string for a resource id, to
 * toast, which reuses the view and restarts the timer.
 */
package com.ixdalia.moneycomehere.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;

public class Toast {
    private static Handler handler = new Handler();
    private static Runnable run = new ToastCancelRunnable();

    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    static android.widget.Toast toast;
    private static TextView text;

    private static void toast(Context ctx, CharSequence str, int duration) {
        // Drops any cancel still pending from an earlier call, so the old timer cannot cut the new
        // message short.
        handler.removeCallbacks(run);

        // 0 becomes 1000 ms and 1 becomes 3000 ms; any other value is kept as milliseconds, so
        // 2000 hides after two seconds.
        switch (duration) {
            case LENGTH_SHORT:
                duration = 1000;
                break;
            case LENGTH_LONG:
                duration = 3000;
                break;
        }

        // The view is inflated only once, from the application context, so no screen is kept;
        // later calls just change its text.
        if (toast != null) {
            text.setText(str);
        } else {
            View layout = LayoutInflater.from(ctx.getApplicationContext()).inflate(R.layout.layout_toast_dialog, null);

            text = (TextView) layout.findViewById(R.id.common_tip_dialog_title);
            text.setText(str);
            toast = new android.widget.Toast(ctx.getApplicationContext());
            // Long length lets the posted cancel, rather than the platform, end most messages.
            toast.setDuration(android.widget.Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 8, 4);
            toast.setView(layout);
        }

        handler.postDelayed(run, duration);
        toast.show();
    }

    public static void show(Context ctx, CharSequence str, int duration) throws NullPointerException {
        if (ctx == null)
            throw new NullPointerException("The ctx is null!");

        duration = duration < 0 ? 0 : duration;

        toast(ctx, str, duration);
    }

    public static void show(Context ctx, int resId, int duration) throws NullPointerException {

        if (ctx == null)
            throw new NullPointerException("The ctx is null!");

        duration = duration < 0 ? 0 : duration;
        toast(ctx, ctx.getResources().getString(resId), duration);
    }
}
