/*
 * Finishes the hosting DownloadNewVersionActivity when its download dialog is dismissed, so the
 * activity does not stay open with nothing on it.
 */
package com.dorvinia.lizhifm.util;

import android.app.Dialog;
import android.content.DialogInterface;

final class DownloadDialogDismissListener implements DialogInterface.OnDismissListener
{
  final UpdateVersionUtil updater;
  final Dialog downloadDialog;
  
  DownloadDialogDismissListener(UpdateVersionUtil updater, Dialog downloadDialog)
  {
    this.updater = updater;
    this.downloadDialog = downloadDialog;
  }
  
  public final void onDismiss(DialogInterface dialog)
  {
    // This is an exact class match, so subclasses and other contexts are left open.
    if (this.downloadDialog.getContext().getClass() == UpdateVersionUtil.DownloadNewVersionActivity.class) {
      ((UpdateVersionUtil.DownloadNewVersionActivity)this.downloadDialog.getContext()).finish();
    }
  }
}
