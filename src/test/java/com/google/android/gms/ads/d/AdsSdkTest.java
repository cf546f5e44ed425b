/*
 * Measures and lays out b_2 views directly to check their sizing. With a child, the view takes the
 * child's size within the parent's limits and centres it. With no child, it falls back to its ad
 * size, or to zero when none is set.
 */
package com.google.android.gms.ads.d;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: the ads SDK pieces of the first commit. */
@RunWith(RobolectricTestRunner.class)
public class AdsSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adViewMeasuresToItsChildAndCentresIt() {
        b_2 view = new b_2(context);
        View child = new View(context);
        view.addView(child, new ViewGroup.LayoutParams(300, 50));
        int exactly320 = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY);
        // The height is AT_MOST 100, so the 50-high child sets it. The width is EXACTLY 320, which
        // wins over the child's 300.
        view.measure(exactly320, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(320, view.getMeasuredWidth());
        assertEquals(50, view.getMeasuredHeight());
        view.layout(0, 0, 320, 50);
        // Centred in 320 pixels, the 300-wide child leaves (320 - 300) / 2 = 10 on each side,
        // giving left 10 and right 310.
        assertEquals(10, child.getLeft());
        assertEquals(310, child.getRight());
    }

    @Test
    public void withoutAChildItMeasuresToItsAdSizeOrNothing() {
        b_2 view = new b_2(context);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());

        AdSize banner = new AdSize(320, 50);
        view.setAdSize(banner);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(banner.getWidthInPixels(context), view.getMeasuredWidth());
        assertEquals(banner.getHeightInPixels(context), view.getMeasuredHeight());
    }
}
