/*
 * Computes the total size of the cache directory on a background thread. It hands the formatted
 * text to SubSettingActivity's handler as a what-20 message, which CacheSizeHandler shows on the
 * clear-cache button.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.os.Message;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

final class CacheSizeThread extends Thread {
  final SubSettingActivity activity;

  CacheSizeThread(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    String s = FormatUtils.formatFileSize(FileUtils.getPathSize(LizhiCore.getCachePath()));
    Message localMessage = new Message();
    localMessage.what = 20;
    localMessage.obj = s;
    // Sending through the handler moves the view update off this worker thread.
    activity.handler.sendMessage(localMessage);
  }
}
