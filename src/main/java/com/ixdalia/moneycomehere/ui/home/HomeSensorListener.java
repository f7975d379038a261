package com.ixdalia.moneycomehere.ui.home;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;

/**
 * Tilts the home background against the device's X and Y readings, each axis checked separately.
 */
class HomeSensorListener implements SensorEventListener{
  final HomePageFragment fragment;

  HomeSensorListener(HomePageFragment fragment) {this.fragment = fragment;}

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Positive X shifts the background -20 on the second offset, negative X +20; readings of
    // exactly zero on both axes start no animation.
    float endX = 0F;
    float endY = 0F;
    if (event.values[SensorManager.DATA_X] > 0) {
      endX = -20F;
    } else if (event.values[SensorManager.DATA_X] < 0) {
      endX = 20F;
    }
    // Y is checked independently of X; both go into one animation, since a view keeps only the
    // last animation set on it.
    if (event.values[SensorManager.DATA_Y] > 0) {
      endY = -20F;
    } else if (event.values[SensorManager.DATA_Y] < 0) {
      endY = 20F;
    }
    if (endX != 0F || endY != 0F) {
      fragment.startShakeAnimation(fragment.homepageIvBackground, Animation.INFINITE,
          0F,endX,0F,endY);
    }
  }

  /**
   * Accuracy changes are ignored; only the sign of the values matters here.
   */
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }
}
