/*
 * Cancels the updater's version-check network request on the shared scene queue. It does nothing
 * when no request was started.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.LizhiCore;

final class UpdateCleanupRunnable implements Runnable
{
  final UpdateVersionUtil updater;
  
  UpdateCleanupRunnable(UpdateVersionUtil updater)
  {
    this.updater = updater;
  }
  
  public final void run()
  {
    if (this.updater.checkVersionScene != null) {
      LizhiCore.getNetSceneQueue().cancel(this.updater.checkVersionScene);
    }
  }
}
