/*
 * Negative-button handler of the update dialog: it exits the app when the installed version code
 * is below update.length. Example: 120 below 125 exits; 125 or more just closes the dialog.
 */
package com.dorvinia.lizhifm.activities;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.model.RemoteFile;
import com.dorvinia.lizhifm.util.AppInfoUtils;

final class UpdateCancelListener
  implements DialogInterface.OnClickListener
{
  final BaseActivity activity;
  final RemoteFile update;
  
  UpdateCancelListener(BaseActivity paramBaseActivity, RemoteFile paramRemoteFile)
  {
    this.activity = paramBaseActivity;
    this.update = paramRemoteFile;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (AppInfoUtils.getVersionCode(this.activity) < this.update.length) {
      AppManager.setAbsolutelyExit(this.activity);
    }
  }
}
