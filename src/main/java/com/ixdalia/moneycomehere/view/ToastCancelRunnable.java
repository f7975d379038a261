/*
 * Hides the shared toast when the delay posted by Toast.toast elapses.
 */
package com.ixdalia.moneycomehere.view;

final class ToastCancelRunnable implements Runnable {
    @Override
    public void run() {
        Toast.toast.cancel();
    }
}
