/*
 * Background thread that sends the activity's JSON report by email and then requests a feedback
 * URL carrying the device id and the report's time. The outcome message starts as success and
 * switches to failure on any exception during sending. The message is then shown by a runnable
 * posted to the UI thread, which also closes the progress dialog.
 */
package com.dorvinia.lizhifm.network.checker;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;

import org.apache.commons.mail.SimpleEmail;
import org.json.JSONObject;

final class ReportThread extends Thread
{
  final NetCheckerActivity activity;

  ReportThread(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    JSONObject reportJson = this.activity.report;
    String report;
    if (!(reportJson instanceof JSONObject))
      report = reportJson.toString();
    else
      report = NBSJSONObjectInstrumentation.toString(reportJson);
    String message = this.activity.getString(R.string.net_checker_report_success);
    // An empty report string skips sending but still posts the success message.
    if (!FormatUtils.isEmptyString(report))
    {
      try
      {
        // Mail the report, then notify the feedback endpoint
        long time = this.activity.report.getLong("time");
        SimpleEmail email = new SimpleEmail();
        email.setCharset("UTF-8");
        email.setHostName("smtp.163.com");
        email.setSSLOnConnect(true);
        email.setSSLCheckServerIdentity(true);
        email.setAuthentication("reporter@mail.example", "<SMTP_PASSWORD>");
        email.setFrom("reporter@mail.example");
        email.addTo("network@company.example");
        email.setSubject("示例应用安卓客户端上报连接服务器Bug");
        email.setMsg(report);
        email.send();
        HttpUtils2.get("http://cdn.company.example/feedback/network?did=" + LizhiCore.getDeviceId() + "&t=" + time, "", null, new EmptyReportCallback(this));
      }
      catch (Exception exception)
      {
        message = this.activity.getString(R.string.net_checker_report_failed);
        Logger.error(exception);
      }
    }
    this.activity.runOnUiThread(new ReportResultRunnable(this, message));
  }
}
