/*
 * Stand-in for the Google Mobile Ads entry point, which is not rebuilt here: initialize only logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        // Only logs, whereas the SDK's initialize starts the SDK.
        Log.d("MobileAds", "initialized with " + appId);
    }
}
