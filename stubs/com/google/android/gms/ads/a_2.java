/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated ad listener type that
 * com.google.android.gms.ads.d.b_2 hands on; AdListener is one.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
}
