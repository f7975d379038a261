package com.ixdalia.moneycomehere.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Disables a send-code button and shows the seconds left on it, then restores its text and
 * enables it again when the time is up.
 */
public class CountDownHelper {

    private final Button button;
    private final CountDownTimer timer;
    private CharSequence originalText;

    /**
     * @param totalSeconds length of the countdown
     * @param stepSeconds  seconds between two updates of the text
     */
    public CountDownHelper(Button button, int totalSeconds, int stepSeconds) {
        this.button = button;
        this.timer = new CountDownTimer(totalSeconds * 1000L, stepSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownHelper.this.button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                CountDownHelper.this.button.setText(originalText);
                CountDownHelper.this.button.setEnabled(true);
            }
        };
    }

    public void start() {
        originalText = button.getText();
        button.setEnabled(false);
        timer.start();
    }

    /**
     * Stops the countdown without touching the button.
     */
    public void cancel() {
        timer.cancel();
    }
}
