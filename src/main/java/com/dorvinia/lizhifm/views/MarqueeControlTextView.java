/*
 * A TextView whose marquee can run without real focus. While canMarquee is set, isFocused reports
 * true and ellipsize is MARQUEE; when the flag is cleared, ellipsize goes back to END. Any
 * exception thrown while drawing is logged, ellipsize falls back to END, and a redraw is posted.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.TextView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class MarqueeControlTextView extends TextView
{
  private boolean canMarquee;

  public MarqueeControlTextView(Context context)
  {
    super(context);
  }

  public MarqueeControlTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void draw(Canvas canvas) {
    try {
      super.draw(canvas);
    } catch (Exception e) {
      Logger.exception(e);
      // The fallback does not clear canMarquee, so isFocused still reports true afterwards.
      setEllipsize(TextUtils.TruncateAt.END);
      postInvalidate();
    }
  }

  @Override
  @ViewDebug.ExportedProperty(category="focus")
  public boolean isFocused()
  {
    // TextView's marquee scrolling checks focus, so reporting focus lets it scroll while the flag
    // is set.
    if (canMarquee) {
      return true;
    }
    return super.isFocused();
  }

  public void setCanMarquee(boolean marquee)
  {
    // Ellipsize changes only when the flag actually changes, so repeated calls with the same value
    // do nothing.
    if (canMarquee != marquee) {
      canMarquee = marquee;
      if (canMarquee)
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
      else
        setEllipsize(TextUtils.TruncateAt.END);
    }
  }
}
