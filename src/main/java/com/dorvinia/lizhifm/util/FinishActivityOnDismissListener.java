/*
 * Finishes the hosting activity when the dialog is dismissed, if the dialog's context is a
 * BaseActivity. Other contexts are left alone.
 */
package com.dorvinia.lizhifm.util;

import android.app.Dialog;
import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class FinishActivityOnDismissListener implements DialogInterface.OnDismissListener
{
  final UpdateVersionUtil updater;
  final Dialog dialog;
  
  public final void onDismiss(DialogInterface dialog)
  {
    // instanceof also matches subclasses of BaseActivity, unlike the exact class check in
    // DownloadDialogDismissListener.
    if ((this.dialog.getContext() instanceof BaseActivity)) {
      ((BaseActivity)this.dialog.getContext()).finish();
    }
  }
  
  FinishActivityOnDismissListener(UpdateVersionUtil updater, Dialog dialog)
  {
    this.updater = updater;
    this.dialog = dialog;
  }
}
