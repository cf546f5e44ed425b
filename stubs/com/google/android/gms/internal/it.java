/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated logger: b logs a warning.
 */
package com.google.android.gms.internal;

import android.util.Log;

public final class it {
    private it() {
    }

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
