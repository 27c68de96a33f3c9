/*
 * Off the main thread, measures the online temporary program cache and the image cache. It then
 * posts both formatted sizes to the main handler so that CacheSizeUpdater can write them into the
 * clear-cache screen's buttons.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

final class CacheSizeLoadThread extends Thread {
  final SubClearCacheActivity activity;

  CacheSizeLoadThread(final SubClearCacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // The program cache is the onlineTmp folder under the cache path, joined by plain
    // concatenation, so the cache path must end with a separator.
    String title = FormatUtils.formatFileSize(FileUtils.getPathSize(LizhiCore.getCachePath()
        + "onlineTmp/"));
    String size = FormatUtils.formatFileSize(FileUtils.getPathSize(LizhiCore.getImagePath()));
    LizhiApplicationDelegate.mainHandler.post(new CacheSizeUpdater(this, title, size));
  }
}
