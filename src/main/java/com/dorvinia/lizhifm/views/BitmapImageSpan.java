/*
 * Draws a bitmap inside text as an image span centered vertically on its line, and sets the line's
 * font metrics to fit the image's height.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class BitmapImageSpan
  extends ImageSpan
{
  public BitmapImageSpan(Context paramContext, Bitmap paramBitmap)
  {
    super(paramContext, paramBitmap);
  }
  
  @Override
  public final void draw(Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint)
  {
    Drawable localDrawable = getDrawable();
    paramCanvas.save();
    // center the image vertically within the line
    paramCanvas.translate(paramFloat, (paramInt5 - paramInt3 - localDrawable.getBounds().bottom) / 2 + paramInt3);
    localDrawable.draw(paramCanvas);
    paramCanvas.restore();
  }
  
  @Override
  public final int getSize(Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt)
  {
    Rect localRect = getDrawable().getBounds();
    if (paramFontMetricsInt != null)
    {
      Paint.FontMetricsInt localFontMetricsInt = paramPaint.getFontMetricsInt();
      int i = localFontMetricsInt.bottom - localFontMetricsInt.top;
      int j = localRect.bottom - localRect.top;
      // Splits the image height around the baseline, moved down by a quarter of the font height: a
      // 40px image with a 32px font gives ascent -28 and descent 12, still 40 in total.
      int k = j / 2 - i / 4;
      int m = j / 2 + i / 4;
      paramFontMetricsInt.ascent = (-m);
      paramFontMetricsInt.top = (-m);
      paramFontMetricsInt.bottom = k;
      paramFontMetricsInt.descent = k;
    }
    return localRect.right;
  }
}
