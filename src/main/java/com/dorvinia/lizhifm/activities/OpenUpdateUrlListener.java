/*
 * Positive-button handler of BaseActivity's update dialog; it opens the update's url with an
 * ACTION_VIEW intent and leaves the choice of app to the system.
 */
package com.dorvinia.lizhifm.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorvinia.lizhifm.model.RemoteFile;

final class OpenUpdateUrlListener
  implements DialogInterface.OnClickListener
{
  final BaseActivity activity;
  final RemoteFile update;
  
  OpenUpdateUrlListener(BaseActivity paramBaseActivity, RemoteFile paramRemoteFile)
  {
    this.activity = paramBaseActivity;
    this.update = paramRemoteFile;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // showUpdateDialog builds this listener only when url is non-empty.
    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.update.url));
    this.activity.startActivity(localIntent);
  }
}
