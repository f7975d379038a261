/*
 * Shows the home tab: a page with an oversized background image, a logo that drifts up and down
 * without end, and apply and trial buttons that open the loan application and pre-loan trial
 * screens. On API 18 and above, onViewCreated enlarges the background, registers an accelerometer
 * listener (a HomeSensorListener given this fragment) and starts the logo animation. Below that
 * level none of this happens and sensorListener stays null. onPause unregisters the listener and
 * onResume registers it again, but only once it exists.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseFragment;
import com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate.BeforeLoanTrialCalculateActivity;
import com.ixdalia.moneycomehere.ui.loanapply.LoanApplyActivity;

public class HomePageFragment extends BaseFragment {

    @Bind(R.id.homepage_iv_moneycomehere)
    ImageView homepageIvMoneycomehere;
    @Bind(R.id.homepage_iv_background)
    ImageView homepageIvBackground;


    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The background sizing, sensor and logo animation are all skipped below API 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setBackgroundSize();
            registerSensor();
            // Repeats forever with x fixed and y running from -20 to +20 around the start, so the
            // logo only bobs vertically.
            startShakeAnimation(homepageIvMoneycomehere, Animation.INFINITE, 0, 0, -20, 20);
        }
    }

    /**
     * Created on the first registerSensor call and then reused; null means the sensor was never
     * set up, which onResume and onPause check.
     */
    private HomeSensorListener sensorListener;

    private void registerSensor() {
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The fragment keeps one listener; onPause unregisters it and onResume registers it again.
        if (sensorListener == null) {
            sensorListener = new HomeSensorListener(this);
        }
        // SENSOR_DELAY_GAME asks for a fast rate of accelerometer updates to the listener.
        sensorManager.registerListener(sensorListener, accelerometer,
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the listener that onPause removed; before onViewCreated has set it up,
        // nothing is registered here.
        if (sensorListener != null) {
            registerSensor();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorListener != null) {
            ((SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        }
    }

    /**
     * Makes the background 40 px wider and taller than the screen and centres it, so it overhangs
     * by 20 px on each side; a 1080×1920 screen gives a 1120×1960 image.
     */
    private void setBackgroundSize() {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int offWidth = dm.widthPixels;
        int offHeigh = dm.heightPixels;
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(offWidth + 40, offHeigh + 40);
        backgroundParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        homepageIvBackground.setLayoutParams(backgroundParams);
    }

    /**
     * Moves the view from begin to end offsets relative to its on-screen position over 3 s, then
     * reverses. A repeatCount of Animation.INFINITE repeats forever; a null view is ignored.
     */
    final void startShakeAnimation(final View view, int repeatCount, final float beginX, final float endX, final float beginY, final float endY) {

        if (view == null) {
            return;
        }
        // Start and end points are the view's screen position plus the offsets: a view at (100,
        // 300) with offsets 0, 0, -20, 20 goes from x 100 to 100 and from y 280 to 320.
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int currentViewY = location[1];
        int currentViewX = location[0];
        TranslateAnimation shakeAnimation = new TranslateAnimation(currentViewX + beginX,
                currentViewX + endX, currentViewY + beginY, currentViewY + endY);
        shakeAnimation.setDuration(3000);
        shakeAnimation.setRepeatCount(repeatCount);
        // REVERSE plays every second repeat from end to start, so the view swings back and forth
        // rather than jumping back.
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        view.setAnimation(shakeAnimation);
        shakeAnimation.startNow();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.homepage_tv_apply)
    public void intentToApply() {
        // Opens the loan application screen from the debounced apply button.
        startActivity(new Intent(getActivity(), LoanApplyActivity.class));
    }

    @OnClick(R.id.homepage_tv_trial)
    public void intentToTrial() {
        startActivity(new Intent(getActivity(), BeforeLoanTrialCalculateActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the two image fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }
}
