/*
 * Builds intents that open EntryPointActivity at the radio screen and asks the launcher to add a
 * home-screen shortcut for a stored radio. addShortcut takes the icon from the radio cover in the
 * image loader's disk cache. When the cover is not cached yet, it starts a download whose
 * ShortcutIconLoadListener may call addShortcut again. No shortcut request is sent until an icon
 * bitmap is available.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;

import java.io.File;

public final class ShortcutHelper {
   public static Intent createRadioIntent(Context context) {
      IntentBuilder builder = new IntentBuilder(context, EntryPointActivity.class);
      // FLAG_ACTIVITY_NEW_TASK is needed because a non-activity context may
      // start it.
      builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      builder.putString("component_radio_name", "go_to_radio");
      return builder.intent;
   }

   /**
    * needRetryTag decides whether a finished download triggers one more attempt. The listener
    * passes false on that retry, so a cover that still cannot be used does not loop.
    */
   public static void addShortcut(Context activity, long radioId, boolean needRetryTag) {
      Radio2 radio = LizhiCore.getAccountStorage().radioStorage.findRadio(radioId);
      // An unknown radio id, or a radio without a cover URL, sends nothing.
      if(radio != null) {
         Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
         shortcutIntent.putExtra("duplicate", true);
         shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", radio.name);
         String icon = null;
         if(radio.cover != null && radio.cover.original != null) {
            icon = radio.cover.original.url;
         }

         Context appContext = activity.getApplicationContext();
         Bitmap smallBitmap = null;
         if(!FormatUtils.isNullOrEmpty(icon)) {
            File iconFile = ImageLoader.getInstance().getDiskCache().getFile(icon);
            if(!iconFile.exists()) {
               // Icon not cached yet: download it and retry from the listener
               ImageView imageView = new ImageView(AppContextHolder.getContext());
               // Same 160 by 160 size as the icon scaled below.
               imageView.setLayoutParams(new ViewGroup.LayoutParams(160, 160));
               ImageLoader.getInstance().loadImage(icon, imageView, new ShortcutIconLoadListener(needRetryTag, appContext, radioId));
            } else {
               BitmapFactory.Options options = new BitmapFactory.Options();
               // If decoding gives no bitmap, the size check below skips the shortcut.
               smallBitmap = NBSBitmapFactoryInstrumentation.decodeFile(iconFile.getAbsolutePath(), options);
            }
         }

         if(smallBitmap != null) {
            int width = smallBitmap.getWidth();
            int height = smallBitmap.getHeight();
            Matrix matrix = new Matrix();
            // Scales each axis separately to 160 px. For example, a 320 by 240 cover gets factors
            // 0.5 and 0.667 and is stretched into a square 160 by 160 icon.
            matrix.postScale(160.0F / (float)width, 160.0F / (float)height);
            Bitmap scaledBitmap = Bitmap.createBitmap(smallBitmap, 0, 0, width, height, matrix, false);
            if(scaledBitmap != null) {
               shortcutIntent.putExtra("android.intent.extra.shortcut.ICON", scaledBitmap);
               IntentBuilder builder = new IntentBuilder(appContext, EntryPointActivity.class);
               builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               builder.putString("component_radio_name", "go_to_radio");
               // Unlike createRadioIntent, the shortcut's launch intent also carries the radio id
               // under "kRadioId".
               builder.putLong("kRadioId", radioId);
               shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", builder.intent);
               appContext.sendBroadcast(shortcutIntent);
               // The confirmation toast appears only after the broadcast has been sent.
               ToastUtils.show(appContext, appContext.getResources().getString(R.string.fmradio_add_short_cut_toast));
            }
         }
      }

   }
}
