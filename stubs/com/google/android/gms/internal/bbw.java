/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated marker annotation.
 */
package com.google.android.gms.internal;

public @interface bbw {
}
