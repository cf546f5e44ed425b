/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated network, which sends requests through an
 * HTTP stack.
 */
package com.google.android.gms.internal;

public final class ce {
    final lg stack;

    public ce(lg stack) {
        this.stack = stack;
    }
}
