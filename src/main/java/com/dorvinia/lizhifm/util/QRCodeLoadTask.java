/*
 * Renders a QR bitmap in the background from the string passed to execute, at the generator's
 * default width with the stored title and margin. Then, on the main thread, it caches any result
 * in the generator under content and always calls the callback.
 */
package com.dorvinia.lizhifm.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Renders one QR bitmap off the main thread, caches it by content and hands it to the callback.
 */
final class QRCodeLoadTask extends AsyncTask<String, Void, Bitmap> {
   final QRCodeGenerator generator;
   final String content;
   final String title;
   final int margin;
   final QRCodeGenerator.BitmapCallback callback;

   QRCodeLoadTask(QRCodeGenerator generator, String content, String title, int margin, QRCodeGenerator.BitmapCallback callback) {
      this.generator = generator;
      this.content = content;
      this.title = title;
      this.margin = margin;
      this.callback = callback;
   }

   @Override
   protected final Bitmap doInBackground(String... params) {
      try {
         return QRCodeGenerator.createQRCodeBitmap(params[0], QRCodeGenerator.defaultWidth, this.title, this.margin);
      } catch (Exception e) {
         // Any render failure is logged and becomes a null result, which onPostExecute passes to
         // the callback without caching.
         Logger.error(e);
         return null;
      }
   }

   @Override
   protected final void onPostExecute(Bitmap bitmap) {
      if (bitmap != null) {
         this.generator.bitmapCache.put(this.content, bitmap);
      }
      this.callback.onBitmapLoaded(bitmap);
   }
}
