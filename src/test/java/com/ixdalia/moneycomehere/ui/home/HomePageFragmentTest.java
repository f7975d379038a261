/*
 * Tests the home page fragment inside a real Home activity. It covers the two entry buttons, the
 * logo's endless float animation, the background's tilt animation driven by accelerometer events,
 * and that the sensor listener is registered only while Home is resumed. setUp registers an
 * accelerometer with the shadow sensor manager before Home is built, so the fragment finds one to
 * listen to.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate.BeforeLoanTrialCalculateActivity;
import com.ixdalia.moneycomehere.ui.loanapply.LoanApplyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppConstants.mainTabIndex = 0;
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Where the animation has moved its view at the given share of its first run: {dx, dy}. */
    private static float[] offsetAt(View view, float share) {
        // Sizes the animation as a 100 by 100 view in a 100 by 100 parent, samples it at start
        // time plus that share of the duration, and reads the translation terms of the matrix. A
        // share of 0 gives the start offset and 1 gives the end.
        Animation animation = view.getAnimation();
        animation.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        animation.getTransformation(animation.getStartTime() + (long) (animation.getDuration() * share), t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void entriesOpenApplyAndTrial() {
        // Activities started by a fragment are recorded on the application.
        activity.findViewById(R.id.homepage_tv_apply).performClick();
        assertEquals(LoanApplyActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife's listeners take one click per main-loop turn.
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.homepage_tv_trial).performClick();
        assertEquals(BeforeLoanTrialCalculateActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoFloatsAndBackgroundFollowsTheAccelerometer() {
        View logo = activity.findViewById(R.id.homepage_iv_moneycomehere);
        // The logo repeats forever in reverse, so it moves from -20 to +20 px vertically and back.
        assertEquals(Animation.INFINITE, logo.getAnimation().getRepeatCount());
        assertEquals(Animation.REVERSE, logo.getAnimation().getRepeatMode());
        assertEquals(-20f, offsetAt(logo, 0f)[1], 0.01f);
        assertEquals(20f, offsetAt(logo, 1f)[1], 0.01f);

        View background = activity.findViewById(R.id.homepage_iv_background);
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Tilted to the right and upright: the background moves left and up, by 20 px each.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{3f, 9f, 1f}).build());
        // Readings of x 3 and y 9 give an end offset of -20, -20. The signs follow the tilt, and
        // the size stays 20 px.
        float[] end = offsetAt(background, 1f);
        assertEquals(-20f, end[0], 0.01f);
        assertEquals(-20f, end[1], 0.01f);
        // Tilted to the left and upside down: right and down.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-3f, -9f, 1f}).build());
        // The second reading gives the background a new animation, so sampling again at share 1
        // sees the new end point.
        end = offsetAt(background, 1f);
        assertEquals(20f, end[0], 0.01f);
        assertEquals(20f, end[1], 0.01f);
    }

    @Test
    public void accelerometerListensOnlyWhileShown() {
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        // Counts listeners already registered, including the Home built in setUp, so only the
        // second Home's change is measured.
        int others = sensors.getListeners().size();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(others + 1, sensors.getListeners().size());
        // Stopping Home unregisters its listener, and resuming registers it again.
        controller.pause().stop();
        assertEquals(others, sensors.getListeners().size());
        controller.restart().start().resume();
        assertEquals(others + 1, sensors.getListeners().size());
    }
}
