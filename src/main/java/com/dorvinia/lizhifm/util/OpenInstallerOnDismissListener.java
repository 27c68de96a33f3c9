/*
 * Calls AppManager.setAbsolutelyExit with the updater's context whenever the progress dialog is
 * dismissed, whether the download finished or was cancelled.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.AppManager;

final class OpenInstallerOnDismissListener implements DialogInterface.OnDismissListener
{
  final UpdateVersionUtil.DownloadProgressListener task;
  
  public final void onDismiss(DialogInterface dialog)
  {
    AppManager.setAbsolutelyExit(this.task.updater.mContext);
  }
  
  OpenInstallerOnDismissListener(UpdateVersionUtil.DownloadProgressListener task)
  {
    this.task = task;
  }
}
