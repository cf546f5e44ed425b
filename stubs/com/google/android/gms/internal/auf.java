/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated request queue over a disk cache and a
 * network; a() starts it, which readies the cache directory.
 */
package com.google.android.gms.internal;

public final class auf {
    final fh cache;
    final ce network;

    public auf(fh cache, ce network) {
        this.cache = cache;
        this.network = network;
    }

    public void a() {
        cache.a();
    }
}
