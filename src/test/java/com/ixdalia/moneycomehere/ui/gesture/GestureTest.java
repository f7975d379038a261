/*
 * Exercises the gesture-lock screens under Robolectric by feeding synthetic touch events through
 * the lock view's parent. The tests cover setting a pattern after login, skipping it, verifying
 * when the app returns from the background, running out of tries or forgetting the pattern, and
 * changing or switching it from security settings. Every test starts with the shared TestServer
 * running, PHONE registered once and stored as the current user. The stored pattern and its on-off
 * flag are read back from preferences under PHONE plus a suffix. A pattern is stored as the digits
 * of the points drawn, so drawing 1, 2, 3, 6 saves 1236.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.support.gesture.widget.GestureLockView;
import com.ixdalia.moneycomehere.support.gesture.widget.LockIndicator;
import com.ixdalia.moneycomehere.Screens;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    private static final String PHONE = "13955400001";
    /**
     * Static, so the account is registered once however many tests the class runs.
     */
    private static boolean registered;
    private Context app;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        if (!registered) {
            TestServer.register("gesture01", PHONE, "abc123");
            registered = true;
        }
        app = RuntimeEnvironment.getApplication();
        // Static state is reset, and the application is marked as in the foreground, so each test
        // begins from the same place.
        MoneyComeHereApplication.needRefreshUserInfo = false;
        MoneyComeHereApplication.getInstance().setForeground(true);
        PrefsUtil.putString(app, PrefKeys.CURRENT_USER, PHONE);
    }

    /** The small pattern indicator takes its size in a layout even without its point images. */
    @Test
    public void lockIndicatorMeasuresWithoutImages() {
        // Built with no attributes, so no point images are set. With exact 60-pixel specs the
        // measured width must still come out as 60.
        LockIndicator indicator = new LockIndicator(app, null);
        indicator.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        assertEquals(60, indicator.getMeasuredWidth());
    }

    /** Draws through the points (1-9) with the finger: down on the first, moves over the rest, up. */
    static void draw(GestureLockView view, int... ids) {
        // Idles first so any pending layout runs. The points need a real width to have a centre to
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        // Events go to the parent so it routes them to the lock view as a real touch would.
        // Coordinates are therefore in the parent's space: the view's offset plus the point's
        // centre within it. For example, a view at left 10 with a point spanning 0 to 40 is
        // touched at x = 30.
        ViewGroup container = (ViewGroup) view.getParent();
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int k = 0; k < ids.length; k++) {
            // Point numbers start at 1, so the child index is one less.
            View point = view.getChildAt(ids[k] - 1);
            assertTrue(point.getWidth() > 0);
            x = view.getLeft() + (point.getLeft() + point.getRight()) / 2f;
            y = view.getTop() + (point.getTop() + point.getBottom()) / 2f;
            // All events share one time stamp, and only the first is a down.
            container.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Up is sent at the last point's position. The final idle lets the view's reaction to the
        // finished pattern reach the screen.
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Waits until the activity records a start, because login starts the next screen only after
     * the server replies.
     */
    private static Intent next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(TestServer.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void setAfterLoginTwiceWithHintsOrSkip() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_login_word)).setText("abc123");
        click(login.findViewById(R.id.login_bt_login));
        // With no gesture stored for PHONE, a successful login opens gesture setup.
        Intent setup = next(login);
        GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, setup).setup().get();

        // Three points are too few. Four points ask for the pattern again, and a different second
        // pattern is refused.
        draw(edit.gestureView, 1, 2, 3);
        assertEquals("至少连接4个点，请重新绘制", text(edit.mTextHint));
        draw(edit.gestureView, 1, 2, 3, 6);
        assertEquals(edit.getString(R.string.gesture_input_again), text(edit.mTextHint));
        draw(edit.gestureView, 1, 4, 7, 8);
        assertEquals("与上次绘制不一致，请重新绘制", text(edit.mTextHint));
        // After the mismatch, runs the tasks the screen posted up to 1.3 s ahead, before the next
        // draws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        // Two more draws of 1, 2, 3, 6 finish the screen, save 1236 and turn gestures on for
        // PHONE.
        draw(edit.gestureView, 1, 2, 3, 6);
        draw(edit.gestureView, 1, 2, 3, 6);
        assertTrue(edit.isFinishing());
        assertEquals(edit.getString(R.string.set_gesture_success), lastToast());
        assertEquals("1236", PrefsUtil.getString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX));
        assertTrue(PrefsUtil.getBoolean(app, PHONE + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, false));

        // Skip turns gestures off for this account.
        GestureEditActivity skipped = Robolectric.buildActivity(GestureEditActivity.class).setup().get();
        // Skip also empties the stored pattern to an empty string, on a screen opened without an
        // Intent.
        click(skipped.mTextSkip);
        assertTrue(skipped.isFinishing());
        assertFalse(PrefsUtil.getBoolean(app, PHONE + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, true));
        assertEquals("", PrefsUtil.getString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX));
    }

    @Test
    public void verifiesWhenTheAppComesBack() throws Exception {
        // Only the stored pattern is set up here, and a fresh setup alone starts nothing.
        PrefsUtil.putString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "1236");
        ActivityController<GestureEditActivity> screen = Robolectric.buildActivity(GestureEditActivity.class).setup();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        // The screen goes off: the app is in the background; back on, the verify screen opens.
        PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // Order matters: interactivity goes off before pause and stop, and comes back on before
        // restart.
        shadowOf(pm).setIsInteractive(false);
        screen.pause().stop();
        shadowOf(pm).setIsInteractive(true);
        screen.restart().start().resume();
        Intent verifyIntent = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(GestureVerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());

        GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class, verifyIntent).setup().get();
        // A wrong pattern shows the remaining count. After the wait, the right one finishes verify
        // and starts nothing.
        draw(verify.gestureView, 1, 4, 7, 8);
        assertEquals("密码错误，还可以再输入4次", text(verify.mTextHint));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        draw(verify.gestureView, 1, 2, 3, 6);
        assertTrue(verify.isFinishing());
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void outOfTriesOrForgotEndsTheSession() throws Exception {
        PrefsUtil.putString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "1236");
        // The token is set so the test can see it cleared once login opens.
        PrefsUtil.putString(app, PrefKeys.KEY_ACCESS_TOKEN, "t");
        GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class).setup().get();
        // Five wrong draws, each followed by the wait, use up the tries.
        for (int i = 0; i < 5; i++) {
            draw(verify.gestureView, 1, 4, 7, 8);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        }
        // The session ends: verify finishes, starts login and empties the stored pattern.
        assertTrue(verify.isFinishing());
        Intent login = shadowOf(verify).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", PrefsUtil.getString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX));
        // Building the login screen is what empties the token; until then it is still set.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("", PrefsUtil.getString(app, PrefKeys.KEY_ACCESS_TOKEN));

        // Current user and pattern are set again so the forgot link is tested on the same account.
        PrefsUtil.putString(app, PrefKeys.CURRENT_USER, PHONE);
        PrefsUtil.putString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "1236");
        GestureVerifyActivity forgot = Robolectric.buildActivity(GestureVerifyActivity.class).setup().get();
        // The forgot link also starts login and empties the pattern.
        click(forgot.findViewById(R.id.gesture_forgot_handpassword));
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsUtil.getString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX));
    }

    @Test
    public void changeSwitchOffAndOnFromSecuritySettings() throws Exception {
        // The pattern is stored after the login screen is created but before submitting, so login
        // finishes instead of opening gesture setup.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PrefsUtil.putString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "1236");
        ((EditText) login.findViewById(R.id.et_login_user)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_login_word)).setText("abc123");
        click(login.findViewById(R.id.login_bt_login));
        assertTrue(TestServer.await(login::isFinishing));

        // Change: verify the old gesture, then draw the new one twice.
        SecuritySettingActivity settings = Robolectric.buildActivity(SecuritySettingActivity.class).setup().get();
        // With gestures on, the row reads as change and opens verification first.
        TextView row = settings.findViewById(R.id.security_tv_handalter);
        assertEquals(settings.getString(R.string.common_update), text(row));
        click(row);
        Intent verifyIntent = shadowOf(settings).getNextStartedActivity();
        GestureVerifyAlterActivity verify = Robolectric.buildActivity(GestureVerifyAlterActivity.class, verifyIntent).setup().get();
        // The old pattern 1236 passes and hands over to the edit screen, titled for setting the
        // pattern.
        draw(verify.gestureView, 1, 2, 3, 6);
        Intent editIntent = shadowOf(verify).getNextStartedActivity();
        assertEquals(GestureEditAlterActivity.class.getName(), editIntent.getComponent().getClassName());
        GestureEditAlterActivity edit = Robolectric.buildActivity(GestureEditAlterActivity.class, editIntent).setup().get();
        assertEquals(edit.getString(R.string.gesture_set_hand), text(edit.findViewById(R.id.common_tv_title)));
        // Two draws of 7, 8, 9, 6 replace the pattern with 7896 and toast the change.
        draw(edit.gestureView, 7, 8, 9, 6);
        draw(edit.gestureView, 7, 8, 9, 6);
        assertTrue(edit.isFinishing());
        assertEquals(edit.getString(R.string.alter_gesture_success), lastToast());
        assertEquals("7896", PrefsUtil.getString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX));

        // Switch off: verify, then skip on the edit screen.
        click(row);
        // Skipping on the edit screen reached through verification switches gestures off.
        verify = Robolectric.buildActivity(GestureVerifyAlterActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        draw(verify.gestureView, 7, 8, 9, 6);
        edit = Robolectric.buildActivity(GestureEditAlterActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        click(edit.findViewById(R.id.gesture_tv_editskip));
        assertFalse(PrefsUtil.getBoolean(app, PHONE + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, true));

        // Switch on again: the row now sets a gesture, with the set title.
        Robolectric.buildActivity(SecuritySettingActivity.class).setup();
        // With gestures off, the row reads as reset and opens the edit screen directly, without
        // verification, titled with the set title.
        settings = Robolectric.buildActivity(SecuritySettingActivity.class).setup().get();
        row = settings.findViewById(R.id.security_tv_handalter);
        assertEquals(settings.getString(R.string.common_reset), text(row));
        click(row);
        edit = Robolectric.buildActivity(GestureEditAlterActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(settings.getString(R.string.setTitle), text(edit.findViewById(R.id.common_tv_title)));
        // Drawing 1, 5, 9, 6 twice saves 1596 and turns gestures back on.
        draw(edit.gestureView, 1, 5, 9, 6);
        draw(edit.gestureView, 1, 5, 9, 6);
        assertEquals(edit.getString(R.string.set_gesture_success), lastToast());
        assertEquals("1596", PrefsUtil.getString(app, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX));
        assertTrue(PrefsUtil.getBoolean(app, PHONE + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, false));
    }
}
