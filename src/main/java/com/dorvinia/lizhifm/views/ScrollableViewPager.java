/*
 * A ViewPager whose swiping can be switched off: while canScroll is false, both touch hooks return
 * false without calling ViewPager, so dragging never changes the page.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollableViewPager extends ViewPager
{
  /**
   * Starts false, so paging by touch stays off until setCanScroll(true) is called.
   */
  private boolean canScroll;

  public ScrollableViewPager(Context context)
  {
    super(context);
  }

  public ScrollableViewPager(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    if (canScroll)
    {
      return super.onInterceptTouchEvent(event);
    }
    return false;
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    if (canScroll)
    {
      return super.onTouchEvent(event);
    }
    return false;
  }

  public void setCanScroll(boolean canScroll)
  {
    this.canScroll = canScroll;
  }
}
