/*
 * Parses a server host-list response into probe entries and appends them to a list supplied by the
 * caller. The whole body is read as a string and parsed as a JSON array. Each object with host,
 * port and service keys becomes a HostProbe; objects missing any of these keys are skipped
 * silently.
 */
package com.dorvinia.lizhifm.network.checker;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.IoUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class HostListCallback implements HttpUtils2.ConnectionCallback
{
  final NetCheckerActivity activity;
  final ArrayList hosts;

  HostListCallback(NetCheckerActivity activity, ArrayList hosts)
  {
    this.activity = activity;
    this.hosts = hosts;
  }

  @Override
  public final void onConnection(HttpURLConnection connection)
    throws Exception
  {
    String result = IoUtils.readToString(connection.getInputStream());
    Logger.error("hostlist result json = %s", result);
    JSONArray array = NBSJSONArrayInstrumentation.init(result);
    for (int i = 0; i < array.length(); i++)
    {
      JSONObject jsonObject = array.getJSONObject(i);
      if ((jsonObject.has("host")) && (jsonObject.has("port")) && (jsonObject.has("service")))
      {
        // The port is read as a string and then parsed, so a non-numeric port throws. Entries
        // added before it stay in the list, and the rest are not read.
        this.hosts.add(new NetCheckerActivity.HostProbe(jsonObject.getString("host"), Integer.parseInt(jsonObject.getString("port").toString()), jsonObject.getString("service")));
      }
    }
  }
}
