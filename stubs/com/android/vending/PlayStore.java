/*
 * Stand-in for the Play Store's listing, which is not here: it says which version of this app is
 * published. That is the installed versionName unless a test's own call has set another.
 */
package com.android.vending;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayStore {
    private static String publishedVersion;

    private PlayStore() {
    }

    /** For tests only; null goes back to the installed versionName. */
    public static void setPublishedVersion(String version) {
        publishedVersion = version;
    }

    public static String publishedVersion(Context context) throws PackageManager.NameNotFoundException {
        if (publishedVersion != null) {
            return publishedVersion;
        }
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
