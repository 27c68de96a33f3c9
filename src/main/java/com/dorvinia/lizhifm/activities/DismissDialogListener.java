/*
 * Dialog button handler that just closes its dialog, whichever button was pressed.
 */
package com.dorvinia.lizhifm.activities;

import android.content.DialogInterface;

public final class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  final BaseActivity activity;
  
  public DismissDialogListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
