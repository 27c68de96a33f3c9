/*
 * Callback for the feedback request sent after a report. It ignores the connection, so the
 * response is neither read nor checked.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.HttpURLConnection;

final class EmptyReportCallback implements HttpUtils2.ConnectionCallback
{
  final ReportThread thread;

  EmptyReportCallback(ReportThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onConnection(HttpURLConnection connection)
    throws Exception
  {
  }
}
