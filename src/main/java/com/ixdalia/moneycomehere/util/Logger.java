/*
 * Static logging facade over android.util.Log, enabled by the debugEnabled flag. The overloads
 * take a tag, an object whose simple class name becomes the tag, or a Throwable converted to its
 * stack trace text. Each overload ends in the two-string debug, warn or error method, which writes
 * under a tag built from "credit" and falls back to standard output if Log throws. startTracing
 * and stopTracing wrap Android method tracing to a file on external storage.
 */
package com.ixdalia.moneycomehere.util;

import android.os.Debug;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    /**
     * stackTraceToString caps its output at this many characters.
     */
    private static final int maxTraceLength = 131071;

    private static boolean debugEnabled = true;

    private static String logTag = "credit";

    public static void debug(String content) {
        debug(logTag, content);
    }

    /**
     * Uses the simple class name of the object passed in, so callers normally pass this.
     */
    public static void debug(Object cls, String content) {
        debug(cls.getClass().getSimpleName(), content);
    }

    public static void debug(String cls, String content) {

        if (debugEnabled) {

            try {
                // Debug tags have a dash, for example "credit-MainActivity", but warn and error
                // join the prefix and tag directly, as in "creditMainActivity".
                Log.d(logTag + "-" + cls, content);
            } catch (Exception e) {
                System.out.println(cls + ">>>" + content);
            }

        }
    }

    public static void warn(Throwable throwable) {
        warn(stackTraceToString(throwable));
    }

    public static void warn(String content) {

        warn(logTag, content);
    }

    public static void warn(Object obj, Throwable throwable) {
        warn(obj.getClass().getSimpleName(), stackTraceToString(throwable));
    }

    public static void warn(Object obj, String content) {
        warn(obj.getClass().getSimpleName(), content);
    }

    public static void warn(String tag, String content) {
        if (debugEnabled) {
            try {
                // The fallback prints only the prefix and content, so the tag is dropped from the
                // output.
                Log.w(logTag + tag, content);
            } catch (Exception e) {
                System.out.println(logTag + ">>>" + content);
            }

        }
    }

    public static void error(Throwable throwable) {
        error(stackTraceToString(throwable));
    }

    public static void error(String content) {

        error(logTag, content);

    }

    public static void error(Object obj, Throwable throwable) {
        error(obj.getClass().getSimpleName(), stackTraceToString(throwable));
    }

    public static void error(Object obj, String content) {
        error(obj.getClass().getSimpleName(), content);
    }

    public static void error(String tag, String content) {

        if (debugEnabled) {
            try {
                Log.e(logTag + tag, content);
            } catch (Exception e) {
                System.out.println(logTag + ">>>" + content);
            }
        }
    }

    public static void startTracing() {
        if (debugEnabled) {
            // The trace file is named after the log prefix in the external storage root, so each
            // trace overwrites the file from the previous one.
            Debug.startMethodTracing(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + logTag + ".trace");
        }
    }

    public static void stopTracing() {
        if (debugEnabled) {
            Debug.stopMethodTracing();
        }
    }

    /**
     * Renders the trace printed by printStackTrace into a String, including causes.
     */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        String stackTrace = stringWriter.toString();
        // Traces over the limit are cut so that, with the suffix added, the result is exactly
        // 131071 characters: the suffix is 24 characters, so the first 131047 are kept.
        if (stackTrace.length() > maxTraceLength) {
            String truncateString = " [stack trace too large]";
            int truncatePoint = maxTraceLength - truncateString.length();
            stackTrace = stackTrace.substring(0, truncatePoint) + truncateString;
        }
        return stackTrace;
    }

}
