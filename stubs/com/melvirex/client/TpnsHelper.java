// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: its helper for a push session. The token and device id are the ones stored by an earlier
// registration; none is stored until a session with the push servers succeeds, so no session starts.
package com.melvirex.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.android.tpush.service.channel.protocol.TpnsPushClientReport;
import com.tencent.android.tpush.service.channel.protocol.TpnsPushMsg;
import com.wire.codec.core.WireStruct;

import java.util.List;

final class TpnsHelper {
    private static final String PREFS = "tpns";

    private TpnsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static String getToken(Context context) {
        return prefs(context).getString("token", "");
    }

    static String getCachedDeviceId(Context context) {
        return prefs(context).getString("device_id", "");
    }

    static void saveRegistration(Context context, String token) {
        prefs(context).edit().putString("token", token).apply();
    }

    static WireStruct buildReconnectReq(Context context) {
        return new WireStruct() {
        };
    }

    static WireStruct buildRegisterReq(Context context) {
        return new WireStruct() {
        };
    }

    static TpnsPushClientReport buildClientReport(Context context, TpnsPushMsg msg) {
        TpnsPushClientReport report = new TpnsPushClientReport();
        report.msgId = msg.msgId;
        return report;
    }

    /** An IPv4 address a.b.c.d as the number a*2^24 + b*2^16 + c*2^8 + d. */
    static long versionToLong(String address) {
        long value = 0;
        for (String part : address.split("\\.")) {
            try {
                value = value * 256 + Integer.parseInt(part);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return value;
    }

    /** Adds the reports kept from earlier sessions: none are kept. */
    static void collectPendingReports(Context context, List<TpnsPushClientReport> reports) {
    }
}
