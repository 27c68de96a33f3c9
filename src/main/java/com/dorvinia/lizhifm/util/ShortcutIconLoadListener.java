/*
 * Image loader callbacks for a cover download that ShortcutHelper.addShortcut starts. Only a
 * completed load does any work: when retryOnSuccess is set, it calls addShortcut again with retry
 * turned off, so the newly cached cover can be used. Started, failed and cancelled loads are only
 * logged.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ShortcutIconLoadListener implements ImageLoadListener {
   final boolean retryOnSuccess;
   final Context context;
   final long radioId;

   ShortcutIconLoadListener(boolean retryOnSuccess, Context context, long radioId) {
      this.retryOnSuccess = retryOnSuccess;
      this.context = context;
      this.radioId = radioId;
   }

   @Override
   public final void onLoadingStarted(String url) {
      Logger.debug("yks download onLoadingStarted shortcut icon url : %s ", url);
   }

   @Override
   public final void onLoadingFailed(String url, View view) {
      Logger.debug("yks download onLoadingFailed shortcut icon url : %s ", url);
   }

   @Override
   public final void onLoadingComplete(String url, View view, Bitmap bitmap) {
      if(this.retryOnSuccess) {
         // Passing false stops a repeated download from scheduling yet another retry.
         ShortcutHelper.addShortcut(this.context, this.radioId, false);
         Logger.debug("yks ondownload radio cover success and retry add shortcut");
      }

      Logger.debug("yks download onLoadingComplete shortcut icon url : %s ", url);
   }

   @Override
   public final void onLoadingCancelled(String url) {
      Logger.debug("yks download onLoadingCancelled shortcut icon url : %s ", url);
   }
}
