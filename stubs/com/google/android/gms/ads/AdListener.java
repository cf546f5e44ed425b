/*
 * Stand-in for the Google Mobile Ads listener, which is not rebuilt here. onAdLoaded() is called
 * when an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The SDK's AdListener also has failure, open and close callbacks.
     */
    public void onAdLoaded() {
    }
}
