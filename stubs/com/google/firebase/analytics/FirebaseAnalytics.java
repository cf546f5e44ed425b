/*
 * Stand-in for Firebase Analytics, which is not rebuilt here: the screen name is only logged.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // Only logs, whereas Firebase records a screen view event.
        Log.d("FirebaseAnalytics", "screen " + screenName);
    }
}
