/*
 * Stand-in for Firebase Performance's app start trace, which is not rebuilt here: each call
 * records the time it was made in the log.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class AppStartTrace {
    private AppStartTrace() {
    }

    public static void setLauncherActivityOnCreateTime(String activity) {
        record(activity, "onCreate");
    }

    public static void setLauncherActivityOnStartTime(String activity) {
        record(activity, "onStart");
    }

    public static void setLauncherActivityOnResumeTime(String activity) {
        record(activity, "onResume");
    }

    private static void record(String activity, String stage) {
        // Only logs, whereas Firebase Performance builds an app start trace from these times.
        Log.d("AppStartTrace", activity + " " + stage + " at " + SystemClock.uptimeMillis());
    }
}
