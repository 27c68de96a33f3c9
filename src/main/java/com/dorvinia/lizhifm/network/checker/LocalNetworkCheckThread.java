/*
 * Background thread that runs the local network diagnosis and leaves a JSON report and a readable
 * text report on the activity. A progress line is posted to the activity as each stage starts.
 * Device, account and network facts are gathered first, then the cached and candidate CDN hosts,
 * then a probe of each server from the activity's host list, and finally a traceroute to each CDN
 * host. On success the JSON goes to report and the text to uploadUrl, which the copy and upload
 * actions read. Any exception instead replaces the text with an error message and leaves both
 * fields as they were.
 */
package com.dorvinia.lizhifm.network.checker;

import android.os.Build;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.net.InetAddress;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class LocalNetworkCheckThread extends Thread
{
  final NetCheckerActivity activity;

  LocalNetworkCheckThread(NetCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    StringBuilder builder = new StringBuilder();
    this.activity.postLine("正在检查本地网络设置...");
    // With no connection, only a notice is posted, with false as the second argument, as on the
    // error path below; only a completed run passes true.
    if (!NetworkUtils.isNetworkConnected(this.activity))
    {
      builder.append("您的设备并未连接网络，请您连接WIFI网络或者移动网络。");
      this.activity.postLine(builder.toString(), false);
    }
    else
    {
      try
      {
        // The JSON report and the readable text are built side by side
        JSONObject json = new JSONObject();
        json.put("did", LizhiCore.getDeviceId());
        builder.append("设备ID: ").append(LizhiCore.getDeviceId()).append('\n');
        this.activity.postLine("正在获取外网IP...");
        // Fetching the external IP is a network call made on this thread. An empty result is
        // written as unknown rather than left out.
        String ip = HttpUtils2.fetchNetLocation().ip;
        json.put("ip", FormatUtils.isEmptyString(ip) ? "未知" : ip);
        builder.append("外网IP: ").append(FormatUtils.isEmptyString(ip) ? "未知" : ip).append('\n');
        String networkType = NetworkUtils.getNetworkTypeDetail(this.activity);
        // A missing network type is replaced by a fixed placeholder, so the network key is always
        // present in the JSON.
        if (FormatUtils.isEmptyString(networkType))
          networkType = "Not Get";
        json.put("network", networkType);
        builder.append("联网方式: ").append(networkType).append('\n');
        long uid = LizhiCore.getAccountStorage().session.getUid();
        json.put("uid", uid);
        builder.append("用户ID: ").append(uid).append('\n');
        int versionCode = AppInfoUtils.getVersionCode(this.activity);
        json.put("cver", versionCode);
        builder.append("版本号: ").append(versionCode).append('\n');
        String system = "Android " + Build.VERSION.SDK_INT;
        json.put("system", system);
        // The JSON stores only the SDK level, while the text also appends the release name.
        builder.append("API版本: ").append(system).append(" " + Build.VERSION.RELEASE).append('\n');
        String model = Build.MANUFACTURER + " " + Build.MODEL;
        json.put("model", model);
        builder.append("机型: ").append(model).append('\n');
        long time = System.currentTimeMillis();
        json.put("time", time);
        builder.append("检测时间: ").append(time).append('\n');
        // The same cached CDN host goes into both reports, loaded separately for each.
        json.put("cdnhost", CdnProfileUtils.loadCachedHost());
        builder.append("当前使用CDN的HOST: ").append(CdnProfileUtils.loadCachedHost()).append('\n');
        builder.append("CDN测速结果: 【\n");
        JSONArray cdnTests = new JSONArray();
        // Only the host names are recorded here; this thread runs no speed test.
        for (String cdnHost : CdnProfileUtils.ipCdnHosts)
        {
          cdnTests.put(cdnHost);
          builder.append(cdnHost + "\n");
        }
        builder.append("】\n");
        json.put("cdntest", cdnTests);
        builder.append("访问服务器情况:\n");
        this.activity.postLine("正在获取服务器地址...");
        ArrayList hosts = this.activity.fetchHosts();
        // An empty host list stores a failure string under portresult instead of an array, so
        // readers of the JSON must handle both types.
        if (hosts.size() <= 0)
        {
          builder.append("获取服务器地址失败!");
          json.put("portresult", "获取服务器地址失败!");
        }
        else
        {
          JSONArray portResults = new JSONArray();
          for (int i = 0; i < hosts.size(); i++)
          {
            JSONObject portResult = new JSONObject();
            NetCheckerActivity.HostProbe probe = (NetCheckerActivity.HostProbe)hosts.get(i);
            // Progress counts from 0, so the first of three hosts shows 0/3.
            this.activity.postLine("正在测试" + i + "/" + hosts.size() + "(" + probe.host + ":" + probe.port + "(" + probe.type + "))服务器,请稍等几分钟...");
            // probeHost writes its details into portResult and returns a text line, so each probe
            // adds one object to the JSON array and one numbered line to the text.
            builder.append("【" + i + "】" + NetCheckerActivity.probeHost((NetCheckerActivity.HostProbe)hosts.get(i), portResult)).append('\n');
            portResults.put(portResult);
          }
          json.put("portresult", portResults);
        }
        JSONArray traceResults = new JSONArray();
        for (int n = 0; n < NetCheckerActivity.cdnHosts.length; n++)
        {
          JSONObject traceResult = new JSONObject();
          this.activity.postLine("正在tracerout " + n + "/" + NetCheckerActivity.cdnHosts.length + "(" + NetCheckerActivity.cdnHosts[n] + ")服务器...");
          InetAddress address;
          // A name that fails to resolve still gets an entry with an empty ip, and the loop moves
          // on without tracerouting it.
          try
          {
            address = InetAddress.getByName(NetCheckerActivity.cdnHosts[n]);
          }
          catch (Exception resolveException)
          {
            traceResult.put("addr", NetCheckerActivity.cdnHosts[n]);
            traceResult.put("ip", "");
            traceResult.put("result", "tracerout: [" + NetCheckerActivity.cdnHosts[n] + "] err, domain addr error");
            traceResults.put(traceResult);
            builder.append("\ntracerout: [" + NetCheckerActivity.cdnHosts[n] + "] 失败，因为解析域名出错。");
            continue;
          }
          // The traceroute runs against the resolved address, not the name, and its text goes
          // unchanged into both reports.
          String traceroute = this.activity.runTraceroute(address.getHostAddress());
          traceResult.put("addr", NetCheckerActivity.cdnHosts[n]);
          traceResult.put("ip", address.getHostAddress());
          traceResult.put("result", traceroute);
          traceResults.put(traceResult);
          builder.append("\ntracerout: [" + NetCheckerActivity.cdnHosts[n] + "/" + address.getHostAddress() + "]" + traceroute);
        }
        json.put("traceroute", traceResults);
        // The report fields are set only after every step has succeeded, so a failure partway
        // through never publishes a partial report.
        this.activity.report = json;
        this.activity.uploadUrl = builder.toString();
        this.activity.postLine(this.activity.uploadUrl, true);
      }
      catch (Exception exception)
      {
        // The text gathered so far is discarded, so the user sees only the error.
        builder.delete(0, builder.length());
        builder.append("对不起，检测中出现了错误，" + exception.getMessage());
        this.activity.postLine(builder.toString(), false);
        Logger.error(exception);
      }
    }
  }
}
