// Stand-in for the StartApp SDK's Logger: writes to android.util.Log at the given priority.
package com.startapp.android.publish.common.commonUtils;

import android.util.Log;

public class Logger {

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(int priority, String message, Throwable error) {
        Log.println(priority, TAG, message + "\n" + Log.getStackTraceString(error));
    }

    private static final String TAG = "StartApp";
}
