/*
 * Builds a notice from a MediaRecord. The tag's leading "@"-separated part gives targetId, the
 * path's JSON gives type and content, and the segment gives the sender id.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2.MediaRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class Notice {
    public boolean read = false;
    public long targetId;
    public long fromId;
    public int type;
    public String content;
    public int status;
    public long userId;

    public static Notice fromPacket(MediaRecord packet) {
        Notice n = new Notice();
        n.userId = packet.timestamp;
        n.status = packet.index;
        if (packet.hasTag()) {
            String tag = packet.getTag();
            // For "15@x", targetId is 15. A non-numeric first part falls back to the signed-in
            // uid, as does a missing tag.
            String[] values = tag.split("@");
            try {
                n.targetId = Long.parseLong(values[0]);
            } catch (Exception e) {
                Logger.error(e);
                n.targetId = LizhiCore.getInstance().accountStorage.getUid();
            }
        } else {
            n.targetId = LizhiCore.getInstance().accountStorage.getUid();
        }
        // A JSONException is only logged, leaving type 0 and content null; the segment is still
        // read afterwards.
        try {
            org.json.JSONObject object = NBSJSONObjectInstrumentation.init(packet.path.e());
            if (object.has("type")) {
                n.type = object.getInt("type");
            }
            if (object.has("content")) {
                n.content = object.getString("content");
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        // fromId stays 0 when the record has no segment.
        if (packet.hasSegment()) {
            n.fromId = packet.segment.timestamp;
        }
        return n;
    }
}
