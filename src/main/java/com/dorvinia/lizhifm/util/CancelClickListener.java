/*
 * Closes the download progress dialog when its cancel button is clicked, by dismissing the dialog
 * stored on the shared download listener.
 */
package com.dorvinia.lizhifm.util;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
  public final void onClick(View v)
  {
    task.mDialog.dismiss();
  }
  
  final UpdateVersionUtil.DownloadProgressListener task;
  
  CancelClickListener(UpdateVersionUtil.DownloadProgressListener downloadProgressListener) {
    task = downloadProgressListener;
  }
}
