package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.interest.InterestActivity;

/**
 * What the main app's splash does once, on its first start: it opens the interest screen (the
 * cold-start tag choice), which goes on to the main screen when a choice is confirmed or skipped.
 */
public final class FirstLaunchHelper {
   public static void onFirstLaunch() {
      Context context = AppContextHolder.getAppContext();
      Intent intent = InterestActivity.createIntent(context);
      // Intent.FLAG_ACTIVITY_NEW_TASK: started from the application context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
   }
}
