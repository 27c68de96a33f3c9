/*
 * Runs on the UI thread after a report upload attempt. It closes the progress dialog and shows, as
 * a toast, the success or failure message chosen by the report thread.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.util.ToastUtils;

final class ReportResultRunnable implements Runnable
{
  final ReportThread thread;
  final String message;

  ReportResultRunnable(ReportThread thread, String message)
  {
    this.thread = thread;
    this.message = message;
  }

  @Override
  public final void run()
  {
    this.thread.activity.dismissProgressDialog();
    ToastUtils.showToast(this.thread.activity, this.message);
  }
}
