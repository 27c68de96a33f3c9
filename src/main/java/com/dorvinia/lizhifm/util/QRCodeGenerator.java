/*
 * Renders QR code bitmaps with a centred icon and a caption, and keeps finished bitmaps in a
 * per-instance BitmapLruCache keyed by the encoded content. Callers use the lazily created
 * singleton and loadQRCode. Empty content or a cache hit is answered at once on the calling
 * thread; otherwise a QRCodeLoadTask starts with the content, caption, size and callback.
 * createQRCodeBitmap draws from a 100 by 100 ZXing matrix. Class initialisation reads dimensions
 * through AppContextHolder's context, so that context must be ready before the class is first
 * used.
 */
package com.dorvinia.lizhifm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class QRCodeGenerator
{
  private static final int textMargin = AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.qrcodes_text_margin);
  private static final float textSize = AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.qrcodes_text_size);
  /**
   * Package-visible default size in pixels, read from R.dimen.qrcodes_width.
   */
  static final int defaultWidth;
  private static QRCodeGenerator instance;
  LruCache<String, Bitmap> bitmapCache;

  static
  {
    defaultWidth = AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.qrcodes_width);
  }

  private QRCodeGenerator()
  {
    this.bitmapCache = new BitmapLruCache(this);
  }

  /**
   * Draws a paramInt1-pixel square: the code matrix with a paramInt2-pixel border cropped from
   * each side, an icon over the middle fifth, and paramString2 as a caption. Encoding errors
   * propagate to the caller, while drawing errors are logged and the bitmap is returned as far as
   * it was drawn.
   */
  static Bitmap createQRCodeBitmap(String paramString1, int paramInt1, String paramString2, int paramInt2)
    throws Exception
  {
    BitMatrix localMatrix = new MultiFormatWriter().encode(paramString1, BarcodeFormat.QR_CODE, 100, 100);
    int i = localMatrix.getWidth();
    int j = localMatrix.getHeight();
    Logger.debug("QRCodesGenerator createQRCode width = %s, height = %s", new Object[] { Integer.valueOf(i), Integer.valueOf(j) });
    int[] arrayOfInt = new int[i * j];
    // Fills one colour int per module, row-major at k * width + m, with set modules in one colour
    // and clear modules in the other.
    for (int k = 0; k < j; k++)
      for (int m = 0; m < i; m++)
        if (localMatrix.get(m, k))
          arrayOfInt[(k * i + m)] = -16777216;
        else
          arrayOfInt[(k * i + m)] = -1447968;
    Bitmap localBitmap1 = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
    localBitmap1.setPixels(arrayOfInt, 0, i, 0, 0, i, j);
    Bitmap localBitmap2 = Bitmap.createBitmap(paramInt1, paramInt1, Bitmap.Config.RGB_565);
    try
    {
      Bitmap localBitmap3 = NBSBitmapFactoryInstrumentation.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.qrcodes_icon);
      // If the icon resource does not decode, none of the drawing runs and the caller gets the
      // blank target bitmap.
      if (localBitmap3 != null)
      {
        // With paramInt2 = 10 and paramInt1 = 300, the source rectangle from 10 to 90 (80 pixels)
        // is stretched to 300 pixels.
        Canvas localCanvas = new Canvas(localBitmap2);
        Paint localPaint = new Paint();
        localPaint.setAntiAlias(true);
        // crop the quiet zone of the 100px code and scale it to the target size
        localCanvas.drawBitmap(localBitmap1, new Rect(paramInt2, paramInt2, 100 - paramInt2, 100 - paramInt2), new Rect(0, 0, paramInt1, paramInt1), localPaint);
        // The icon square is a fifth of the side and starts at half minus a tenth: for a 300-pixel
        // target, n = 150 - 30 = 120, so the icon spans 120 to 180.
        int n = paramInt1 / 2 - paramInt1 / 10;
        localCanvas.drawBitmap(localBitmap3, new Rect(0, 0, localBitmap3.getWidth(), localBitmap3.getHeight()), new Rect(n, n, n + paramInt1 / 5, n + paramInt1 / 5), localPaint);
        localPaint.setTextSize(textSize);
        localPaint.setColor(AppContextHolder.getContext().getResources().getColor(R.color.color_423c35));
        EmojiConversionUtil.getInstance();
        CharSequence localCharSequence = EmojiConversionUtil.buildEmojiText(paramString2);
        float f = localPaint.measureText(localCharSequence, 0, localCharSequence.length());
        // The caption is centred horizontally at x = size/2 - textWidth/2, with its baseline at
        // textMargin, so it lies over the top of the code.
        localCanvas.drawText(localCharSequence, 0, localCharSequence.length(), paramInt1 / 2 - f / 2.0F, textMargin, localPaint);
      }
    }
    catch (Exception localException)
    {
      Logger.error(localException);
    }
    Logger.debug("QRCodesGenerator createQRCode bitmap = %s", new Object[] { localBitmap1 });
    // The 100-pixel intermediate bitmap is recycled here, and only the target bitmap leaves this
    // method.
    if ((localBitmap1 != null) && (!localBitmap1.isRecycled()))
      localBitmap1.recycle();
    return localBitmap2;
  }

  public static QRCodeGenerator getInstance()
  {
    // The second null check inside the lock stops a thread that waited for the lock from building
    // another instance.
    if (instance == null)
    {
      synchronized (QRCodeGenerator.class)
      {
        if (instance == null)
          instance = new QRCodeGenerator();
      }
    }
    return instance;
  }

  /**
   * paramString1 is the content and the cache key, paramString2 the caption, and paramInt the
   * size.
   */
  public final void loadQRCode(String paramString1, String paramString2, int paramInt, BitmapCallback paramBitmapCallback)
  {
    if (FormatUtils.isEmptyString(paramString1))
    {
      paramBitmapCallback.onBitmapLoaded(null);
      return;
    }
    // The key is the content alone, so a hit returns the stored bitmap whatever caption or size
    // this call passes.
    Bitmap localBitmap = this.bitmapCache.get(paramString1);
    if (localBitmap != null)
    {
      paramBitmapCallback.onBitmapLoaded(localBitmap);
      return;
    }
    QRCodeLoadTask localQRCodeLoadTask = new QRCodeLoadTask(this, paramString1, paramString2, paramInt, paramBitmapCallback);
    String[] arrayOfString = { paramString1 };
    // An AsyncTask starts through NBSAsyncTaskInstrumentation.execute; anything else runs its own
    // execute.
    if (!(localQRCodeLoadTask instanceof AsyncTask))
      localQRCodeLoadTask.execute(arrayOfString);
    else
      NBSAsyncTaskInstrumentation.execute((AsyncTask)localQRCodeLoadTask, arrayOfString);
  }

  /**
   * Receives null for empty content and otherwise a bitmap; on a cache hit it is called before
   * loadQRCode returns.
   */
  public static abstract interface BitmapCallback
  {
    public abstract void onBitmapLoaded(Bitmap paramBitmap);
  }
}
