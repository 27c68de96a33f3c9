/*
 * Handles the dialog's install button. After a finished download it launches the installer for the
 * saved file; otherwise it restarts the download on a new thread.
 */
package com.dorvinia.lizhifm.util;

import android.view.View;

final class InstallClickListener implements View.OnClickListener
{
  final UpdateVersionUtil.DownloadProgressListener task;
  
  public final void onClick(View v)
  {
    // ProgressChangedRunnable sets the Boolean true tag when progress reaches 1. A missing tag
    // means the file is not complete.
    if ((this.task.mProgressView.getTag() != null) && (((Boolean)this.task.mProgressView.getTag()).booleanValue()))
    {
      this.task.updater.mContext.startActivity(UpdateVersionUtil.createInstallIntent(this.task.mVertion));
    }
    else
    {
      InstallDownloadThread downloader = new InstallDownloadThread(this);
      downloader.start();
    }
  }
  
  InstallClickListener(UpdateVersionUtil.DownloadProgressListener task)
  {
    this.task = task;
  }
}
