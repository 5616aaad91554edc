/*
 * Writes an error-level log line.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.util.Log;

/**
 * 功能：错误日志。
 */
public class ErrorLogUtil {

    public static void log(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.e(tag, String.valueOf(msg));
    }
}
