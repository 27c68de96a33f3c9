/*
 * Reuses one Toast built on the application context. A new message replaces the previous text and
 * duration instead of queuing another toast.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil
{
  private static Toast toast = null;
  
  public static void showToast(Context context, String text, int duration)
  {
    if (toast == null) {
      toast = Toast.makeText(context.getApplicationContext(), text, duration);
    } else {
      toast.setText(text);
      toast.setDuration(duration);
    }
    toast.show();
  }
}
