/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated HTTP stack on AndroidHttpClient, used before
 * API 9.
 */
package com.google.android.gms.internal;

import android.net.http.AndroidHttpClient;

public final class jl implements lg {
    final AndroidHttpClient client;

    public jl(AndroidHttpClient client) {
        this.client = client;
    }
}
