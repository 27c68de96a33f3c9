/*
 * When the updater's type is 17, calls AppManager.setAbsolutelyExit with its context. It does
 * nothing for every other update type.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.activities.AppManager;

final class OpenInstallerTaskRunnable implements Runnable
{
  final UpdateVersionUtil updater;
  
  public final void run()
  {
    if (this.updater.mUpdateType == 17) {
      AppManager.setAbsolutelyExit(this.updater.mContext);
    }
  }
  
  OpenInstallerTaskRunnable(UpdateVersionUtil updater)
  {
    this.updater = updater;
  }
}
