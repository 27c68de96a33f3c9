/*
 * Shows its status text in the activity's progress dialog, passing false and null as the dialog's
 * other two arguments.
 */
package com.dorvinia.lizhifm.network.checker;

final class ShowStatusRunnable implements Runnable
{
  final NetCheckerActivity activity;
  final String status;

  ShowStatusRunnable(NetCheckerActivity activity, String status)
  {
    this.activity = activity;
    this.status = status;
  }

  @Override
  public final void run()
  {
    this.activity.showProgressDialog(this.status, false, null);
  }
}
