package com.ixdalia.moneycomehere.ui.home;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tilts the home background against the device's X and Y readings, each axis checked separately.
 */
class HomeSensorListener implements SensorEventListener{
  final HomePageFragment fragment;

  HomeSensorListener(HomePageFragment fragment) {this.fragment = fragment;}

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Positive X shifts the background -20 on the second offset, negative X +20; a reading of
    // exactly zero starts no animation.
    if (event.values[SensorManager.DATA_X] > 0) {
      fragment.startShakeAnimation(fragment.homepageIvBackground, -1,
          0F,-20F,0F,0F);
    } else if (event.values[SensorManager.DATA_X] < 0) {
      fragment.startShakeAnimation(fragment.homepageIvBackground, -1,
          0F,20F,0F,0F);
    }
    // Y is checked independently of X, so one event can start two animations, one per axis.
    if (event.values[SensorManager.DATA_Y] > 0) {

      fragment.startShakeAnimation(fragment.homepageIvBackground, -1,
          0F,0F,0F,-20F);
    } else if (event.values[SensorManager.DATA_Y] < 0) {
      fragment.startShakeAnimation(fragment.homepageIvBackground, -1,
          0F,0F,0F,20F);
    }
  }

  /**
   * Accuracy changes are ignored; only the sign of the values matters here.
   */
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }
}
