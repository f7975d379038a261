/*
 * Shows the splash layout and, through SplashCountDownTimer, opens the home screen when the delay
 * in splashDelayMs runs out. The timer starts on resume and is cancelled on pause. Because the
 * timer lowers the shared static delay on each tick, coming back after a pause waits only for the
 * time that was left.
 */
package com.ixdalia.moneycomehere.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

import com.ixdalia.moneycomehere.R;

public class SplashActivity extends AppCompatActivity{

    /**
     * SplashCountDownTimer lowers this by 1000 per tick and resets it to 3000 when finished. For
     * example, a pause after one tick leaves 2000, so the next onResume counts down 2000 ms.
     */
    static int splashDelayMs = 3000;

    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launched again onto an already running task: close instead of showing the splash once more
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check stops a second timer from starting while one is live. onPause nulls the
        // field, so the next resume builds a new timer.
        if (countDownTimer == null) {
            countDownTimer = new SplashCountDownTimer(this, splashDelayMs, 1000);
            countDownTimer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
