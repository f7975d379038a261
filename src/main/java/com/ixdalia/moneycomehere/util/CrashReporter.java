package com.ixdalia.moneycomehere.util;

/**
 * Reports an unexpected error by logging it with its stack trace through Logger.
 */
public class CrashReporter {

    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void report(Throwable throwable) {
        Logger.error(this, throwable);
    }
}
