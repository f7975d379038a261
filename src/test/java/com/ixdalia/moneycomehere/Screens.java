package com.ixdalia.moneycomehere;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * What a user does and sees on a screen: a tap, and the app's last toast.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Taps a view as a user does, some time after the last tap: ButterKnife's debouncing flag is
     * static and is set again only by a runnable on the main looper, which a test may not run.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /** The text of the app's last toast (view.Toast shows its text in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(R.id.common_tip_dialog_title)).getText().toString();
    }
}
