/*
 * Pulls a live state, live id and type out of a MediaRecord's JSON path, leaving 0 for any value
 * that is missing.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.proto.ProtoMessages2.MediaRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveStatus {

    public int state;

    public long liveId;

    public int type;

    public static LiveStatus parseLive(MediaRecord packet) {
        LiveStatus live = new LiveStatus();
        // A record without a path, or JSON that fails to parse, still returns a LiveStatus; a
        // parse error is only logged, and fields not yet read stay 0.
        if (packet.hasPath()) {
            try {
                JSONObject json = NBSJSONObjectInstrumentation.init(packet.path.e());
                if (json.has("live")) {
                    // "live" holds a JSON object encoded as a string, so it is read with getString
                    // and then parsed a second time.
                    JSONObject object = NBSJSONObjectInstrumentation.init(json.getString("live"));
                    if (object.has("state")) {
                        live.state = object.getInt("state");
                    }
                    if (object.has("id")) {
                        live.liveId = object.getLong("id");
                    }
                }
                if (json.has("type")) {
                    live.type = json.getInt("type");
                }

            } catch (JSONException e) {
                Logger.error(e);
            }
        }
        return live;
    }
}
