/*
 * Applies one download progress value, a fraction from 0 to 1, to the progress dialog. When the
 * value reaches 1, it marks the install button ready and launches the installer.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ProgressChangedRunnable implements Runnable
{
  public final void run()
  {
    if (task.mDialog != null)
    {
      Logger.debug("UpdateVersionUtil onProgressChanged mDialog=%s,isShowing=%s,mActivity=%s", new Object[] { task.mDialog, Boolean.valueOf(task.mDialog.isShowing()), task.updater.mActivity });
      // The dialog is shown lazily on the first update, but not when the activity is gone or
      // finishing, since it needs a live window.
      if ((!task.mDialog.isShowing()) && (task.updater.mActivity != null) && (!task.updater.mActivity.isFinishing())) {
        task.mDialog.show();
      }
      // Example: 0.427 becomes 42 after the int cast, shown as "42%".
      task.mProgressBar.setProgress((int)(progress * 100.0F));
      task.mTitleView.setText(task.updater.mContext.getString(R.string.notification_downloading_msg, new Object[] { (int)(progress * 100.0F) + "%" }));
      // The button stays disabled while the download runs. The true tag set at 1.0 tells
      // InstallClickListener the file is complete.
      task.mProgressView.setEnabled(false);
      task.mProgressView.setText(task.updater.mContext.getString(R.string.dialog_install));
      if (progress >= 1.0F)
      {
        task.mProgressView.setText(task.updater.mContext.getString(R.string.dialog_install));
        task.mProgressView.setTag(Boolean.valueOf(true));
        task.mProgressView.setEnabled(true);
        task.updater.mContext.startActivity(UpdateVersionUtil.createInstallIntent(task.mVertion));
      }
    }
  }
  
  ProgressChangedRunnable(UpdateVersionUtil.DownloadProgressListener task, float progress)
  {
    this.task = task;
    this.progress = progress;
  }
  
  final UpdateVersionUtil.DownloadProgressListener task;
  final float progress;
}
