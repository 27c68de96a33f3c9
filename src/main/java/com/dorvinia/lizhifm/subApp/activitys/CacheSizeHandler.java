/*
 * Writes cache-size results into the settings screen's clear-cache button, running on the looper
 * of the thread that created it.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.os.Handler;
import android.os.Message;

final class CacheSizeHandler extends Handler {
  final SubSettingActivity activity;

  CacheSizeHandler(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    // What 20 carries a formatted size string in obj, as sent by CacheSizeThread. What 10 resets
    // the text to 0.0KB. Any other code is ignored.
    switch (msg.what) {
      case 10:
        activity.clearCacheButton.setButtonText("0.0KB");
        break;
      case 20:
        activity.clearCacheButton.setButtonText((String) msg.obj);
        break;
    }
  }
}
