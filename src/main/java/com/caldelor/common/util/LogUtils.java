package com.caldelor.common.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "caldelor";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** HTTP request/response log lines. */
    public static void req(String msg) {
        Log.d("req", String.valueOf(msg));
    }
}
