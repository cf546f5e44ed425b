/*
 * Stand-in for the Google Mobile Ads ad size: a width and height in dp, given in pixels for a
 * context by getWidthInPixels and getHeightInPixels.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

/**
 * Has no preset sizes such as the SDK's AdSize.BANNER.
 */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
