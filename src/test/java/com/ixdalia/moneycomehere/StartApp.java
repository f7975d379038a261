/*
 * Drives the app from its launcher screen the way a person starting it would, against the local
 * test server, and reports where it lands. start runs the splash screen and lets four seconds of
 * main-looper time pass so its delayed work fires. It then follows each started activity intent in
 * turn until an activity starts nothing more. print and collect walk that final window's view tree
 * to list its visible texts, and start then lays the window out at 480 by 800 pixels and writes it
 * out as a PNG.
 */
package com.ixdalia.moneycomehere;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdalia.moneycomehere.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as a user does: the launcher activity, then whatever it
 * opens. Prints the screen it reaches with its visible texts and saves a screenshot under target/.
 * Run it with `mvn -B test -Dtest=StartApp`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must run before any app class reads the base URL, so the splash screen's requests go to
        // the local server.
        TestServer.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        // Runs the splash screen's queued main-looper work over 4 s of virtual time; anything it
        // schedules later than that is not reached, and the loop starts from whatever start it has
        // recorded so far.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each hop builds the named activity with the intent it was started with, so its extras
        // carry over; the loop ends at the first activity that starts none, and that one is
        // printed and captured.
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Only idle() here, not idleFor: work already due runs, but later delayed posts do
            // not.
            shadowOf(activity.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        print(activity);
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 480 by 800 layout whatever the window's own size, matching the
        // bitmap so the draw fills all of it.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named after the final activity, for example target/start-HomeActivity.png;
        // FileOutputStream throws if the target directory does not exist.
        File file = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("activity: " + activity.getClass().getName() + "\ntexts:" + texts);
    }

    /**
     * Depth-first in pre-order: a view that is not VISIBLE stops the walk for its whole subtree,
     * so text inside a hidden container is left out even when the child itself is visible. Empty
     * texts are skipped, and each kept text gets its own indented line.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
