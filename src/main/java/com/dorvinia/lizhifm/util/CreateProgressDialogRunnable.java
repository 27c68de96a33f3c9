/*
 * Builds the download progress dialog for a DownloadProgressListener and stores the dialog's views
 * on that listener, which ProgressChangedRunnable later updates. The dialog's two buttons are
 * wired to InstallClickListener and CancelClickListener. Its dismissal is wired to
 * OpenInstallerOnDismissListener.
 */
package com.dorvinia.lizhifm.util;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class CreateProgressDialogRunnable implements Runnable
{
  public final void run()
  {
    UpdateVersionUtil.DownloadProgressListener listener = task;
    Logger.debug("UpdateVersionUtil createDialog");
    LoadingDialog loadingDialog;
    // Without an activity there is no window to host the dialog. mDialog stays null, and
    // ProgressChangedRunnable then skips all UI updates.
    if (listener.updater.mActivity == null) {
      loadingDialog = null;
    } else {
      Dialog dialog = new Dialog(listener.updater.mActivity, R.style.CommonDialog);
      dialog.setContentView(R.layout.download_progress_dialog);
      TextView titleView = (TextView)dialog.findViewById(R.id.dialog_title);
      titleView.setText(listener.updater.mContext.getString(R.string.notification_downloading_title,
    		  listener.updater.mContext.getString(R.string.app_name)));
      listener.mProgressBar = ((ProgressBar)dialog.findViewById(R.id.dialog_progress));
      listener.mTitleView = ((TextView)dialog.findViewById(R.id.dialog_progress_text));
      // dialog_ok becomes the install button and dialog_cancel the cancel button, as wired below.
      listener.mProgressView = ((TextView)dialog.findViewById(R.id.dialog_ok));
      listener.mPercentView = ((TextView)dialog.findViewById(R.id.dialog_cancel));
      // Back and outside touches cannot close the dialog. Only the cancel button's dismiss closes
      // it, which then fires the dismiss listener.
      dialog.setCancelable(false);
      
      dialog.setOnDismissListener(new OpenInstallerOnDismissListener(listener));
      listener.mProgressView.setOnClickListener(new InstallClickListener(listener));
      listener.mPercentView.setOnClickListener(new CancelClickListener(listener));
      loadingDialog = new LoadingDialog(listener.updater.mActivity, dialog);
    }
    // Assigned last, so the listener only sees a dialog whose views are already bound.
    task.mDialog = loadingDialog;
  }
  
  final UpdateVersionUtil.DownloadProgressListener task;
  
  CreateProgressDialogRunnable(UpdateVersionUtil.DownloadProgressListener downloadProgressListener, UpdateVersionUtil updateVersionUtil) {
	  task = downloadProgressListener;
    this.updater = updateVersionUtil;
  }
  final UpdateVersionUtil updater;
}
