/*
 * Writes debug-level log lines; a null message logs as the text null.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.util.Log;

/**
 * 功能：调试日志。
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
