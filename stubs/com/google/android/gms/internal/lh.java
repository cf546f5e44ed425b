/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated HTTP stack on HttpURLConnection.
 */
package com.google.android.gms.internal;

public final class lh implements lg {
}
