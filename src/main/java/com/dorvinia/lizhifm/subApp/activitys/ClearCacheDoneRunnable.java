/*
 * Runs on the main thread after a clear has run. It hides the progress dialog and sets the cleared
 * button's size text to 0.0KB.
 */
package com.dorvinia.lizhifm.subApp.activitys;

final class ClearCacheDoneRunnable implements Runnable {
  final ClearCacheThread thread;

  ClearCacheDoneRunnable(final ClearCacheThread thread) {
    this.thread = thread;
  }

  @Override
  public final void run() {
    thread.task.activity.dismissProgressDialog();
    thread.task.button.setButtonText("0.0KB");
  }
}
