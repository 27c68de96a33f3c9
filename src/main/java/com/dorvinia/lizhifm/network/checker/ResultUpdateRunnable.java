/*
 * UI-thread update that closes the progress dialog, shows the given text and disables the check
 * button. It enables the report button only when asked and never disables it.
 */
package com.dorvinia.lizhifm.network.checker;

final class ResultUpdateRunnable implements Runnable
{
  final NetCheckerActivity activity;
  final String result;
  final boolean enableReport;

  ResultUpdateRunnable(NetCheckerActivity activity, String result, boolean enableReport)
  {
    this.activity = activity;
    this.result = result;
    this.enableReport = enableReport;
  }

  @Override
  public final void run()
  {
    this.activity.dismissProgressDialog();
    this.activity.resultText.setText(this.result);
    this.activity.checkButton.setEnabled(false);
    if (this.enableReport)
      this.activity.reportButton.setEnabled(true);
  }
}
