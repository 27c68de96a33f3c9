/*
 * A Runnable that deletes the contents of the image cache directory. It is the clear action that
 * ClearImageCacheClickListener hands to the confirm step.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;

final class ClearImageCacheTask implements Runnable {
  final ClearImageCacheClickListener owner;

  ClearImageCacheTask(final ClearImageCacheClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    FileUtils.deleteDirContents(LizhiCore.getImagePath());
  }
}
