/*
 * Calls AppManager.setAbsolutelyExit with the updater's context only when the update type is 17.
 * Any other type makes this a no-op.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.activities.AppManager;

final class OpenInstallerRunnable implements Runnable
{
  final UpdateVersionUtil updater;
  
  OpenInstallerRunnable(UpdateVersionUtil updater)
  {
    this.updater = updater;
  }
  
  public final void run()
  {
    if (this.updater.mUpdateType == 17) {
      AppManager.setAbsolutelyExit(this.updater.mContext);
    }
  }
}
