/*
 * Size-bounded bitmap cache for QRCodeGenerator holding up to 1048576 bytes, where each entry
 * costs its row bytes times its height.
 */
package com.dorvinia.lizhifm.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap>
{
  BitmapLruCache(QRCodeGenerator paramQRCodeGenerator)
  {
    super(1048576);
  }

  @Override
  protected final int sizeOf(String paramString, Bitmap paramBitmap)
  {
    return paramBitmap.getRowBytes() * paramBitmap.getHeight();
  }
}
