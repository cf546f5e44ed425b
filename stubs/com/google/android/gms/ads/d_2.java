/*
 * Stand-in for the Google Mobile Ads SDK's obfuscated ad size: a width and height in dp, given in
 * pixels for a context by b(Context) and a(Context).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

public final class d_2 {
    private final int width;
    private final int height;

    public d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a(Context context) {
        return toPixels(context, height);
    }

    public int b(Context context) {
        return toPixels(context, width);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
