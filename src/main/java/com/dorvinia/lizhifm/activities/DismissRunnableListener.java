/*
 * Cancel handler that showProgressDialog attaches to the progress dialog; it runs the caller's
 * callback, which is never null there, when the dialog is cancelled.
 */
package com.dorvinia.lizhifm.activities;

import android.content.DialogInterface;

final class DismissRunnableListener
  implements DialogInterface.OnCancelListener
{
  final BaseActivity activity;
  final Runnable callback;
  
  DismissRunnableListener(BaseActivity paramBaseActivity, Runnable paramRunnable)
  {
    this.activity = paramBaseActivity;
    this.callback = paramRunnable;
  }
  
  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    this.callback.run();
  }
}
