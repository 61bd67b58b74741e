/*
 * Sends everything to Android's log under one tag at three levels.
 */
package com.dordavex.blend.utils;

import android.util.Log;

/** blend's log, tag "blend"; a Throwable is logged with its stack trace. */
public final class Logger {

    private static final String TAG = "blend";

    public static void debug(Object message) {
        Log.d(TAG, text(message));
    }

    public static void info(Object message) {
        Log.i(TAG, text(message));
    }

    public static void error(Object message) {
        Log.e(TAG, text(message));
    }

    /**
     * Any other object is logged through String.valueOf, so null logs as "null".
     */
    private static String text(Object message) {
        return message instanceof Throwable ? Log.getStackTraceString((Throwable) message) : String.valueOf(message);
    }
}
