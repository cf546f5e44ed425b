/*
 * A view group that centers its first child and sizes itself to that child. With no child, or a
 * GONE one, it uses the size from getAdSize. The ad listener, size and unit ID getters and setters
 * all pass through to field a.
 */
package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ank;
import com.google.android.gms.internal.bbw;
import com.google.android.gms.internal.it;

@bbw
public final class b_2
  extends ViewGroup
{
  private ank a;
  
  protected b_2(Context context)
  {
    super(context);
    a = new ank();
  }
  
  public final AdListener getAdListener()
  {
    return a.b();
  }
  
  public final AdSize getAdSize()
  {
    return a.c();
  }
  
  public final String getAdUnitId()
  {
    return a.e();
  }
  
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    // Only the child at index 0 is measured and placed; later children are ignored.
    View child = getChildAt(0);
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Coordinates are relative to this view; with a width of 400 and a child 320 wide, childLeft
      // is (400 - 320) / 2 = 40.
      int childLeft = (right - left - width) / 2;
      int childTop = (bottom - top - height) / 2;
      child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }
  }
  
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = 0;
    int height = 0;
    View child = getChildAt(0);
    if ((child == null) || (child.getVisibility() == View.GONE))
    {
      AdSize adSize;
      try
      {
        adSize = getAdSize();
      }
      catch (NullPointerException e)
      {
        it.b("Unable to retrieve ad size.", e);
        adSize = null;
      }
      if (adSize != null)
      {
        Context context = getContext();
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      }
    }
    else
    {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    }
    // The suggested minimums set a floor, then resolveSize fits the spec: a child 320 wide under
    // AT_MOST 300 gives 300, and under EXACTLY 500 gives 500.
    int measuredWidth = Math.max(width, getSuggestedMinimumWidth());
    int measuredHeight = Math.max(height, getSuggestedMinimumHeight());
    setMeasuredDimension(View.resolveSize(measuredWidth, widthMeasureSpec), View.resolveSize(measuredHeight, heightMeasureSpec));
  }
  
  public final void setAdListener(AdListener listener)
  {
    a.a(listener);
  }
  
  public final void setAdSize(AdSize adSize)
  {
    // The single size goes in as a one-element array.
    a.a(new AdSize[] { adSize });
  }
  
  public final void setAdUnitId(String adUnitId)
  {
    a.a(adUnitId);
  }
}
