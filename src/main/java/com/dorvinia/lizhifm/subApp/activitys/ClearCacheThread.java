/*
 * Runs the deletion task off the main thread, then posts ClearCacheDoneRunnable to the main
 * handler so the dialog and button updates happen there.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class ClearCacheThread extends Thread {
  final ClearCacheRunnable task;

  ClearCacheThread(final ClearCacheRunnable task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.finishCallback.run();
    LizhiApplicationDelegate.mainHandler.post(new ClearCacheDoneRunnable(this));
  }
}
