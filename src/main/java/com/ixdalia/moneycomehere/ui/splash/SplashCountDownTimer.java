/*
 * Counts down the splash delay and lowers SplashActivity.splashDelayMs once per tick, so a
 * restarted timer starts from what remains. When it finishes, it opens HomeActivity and closes the
 * splash.
 */
package com.ixdalia.moneycomehere.ui.splash;

import android.content.Intent;
import android.os.CountDownTimer;

import com.ixdalia.moneycomehere.ui.home.HomeActivity;

class SplashCountDownTimer extends CountDownTimer {

    final SplashActivity splashActivity;

    SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stops at 1000, so the stored delay never reaches zero or below.
        if (SplashActivity.splashDelayMs > 1000) {
            SplashActivity.splashDelayMs -= 1000;
        }
    }

    @Override
    public void onFinish() {
        // Reset before leaving, so the next splash starts with the full 3000 ms.
        SplashActivity.splashDelayMs = 3000;
        splashActivity.startActivity(new Intent(splashActivity.getBaseContext(), HomeActivity.class));
        splashActivity.finish();
    }
}
