/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated HTTP stack type that
 * com.google.android.gms.internal.ll chooses; lh and jl are the two kinds.
 */
package com.google.android.gms.internal;

public interface lg {
}
