package com.ixdalia.moneycomehere;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import loanserver.LoanServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the loan server's stand-in once for the test run, on a free loopback port, and points the
 * app's PrefKeys.BASE_URL at it (the setting is read when PrefKeys loads, so call this first).
 */
public final class TestServer {

    static LoanServer server;

    private TestServer() {
    }

    public static synchronized LoanServer start() throws java.io.IOException {
        if (server == null) {
            server = LoanServer.start(0);
            System.setProperty("moneycomehere.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
        // ButterKnife's debounced clicks share one static flag that a runnable posted to the main
        // looper sets again; a test that ends before its looper runs it would leave later clicks dead.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Runs the main looper, where Retrofit hands its replies, until the condition holds (or 10 s
     * pass): the requests themselves go over loopback on OkHttp's threads.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }
}
