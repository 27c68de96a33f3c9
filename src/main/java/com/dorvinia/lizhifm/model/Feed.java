/*
 * Represents a feed post built from a Badge2 packet and exposes its content text parsed as JSON.
 * getContentJson caches the parsed object behind a soft reference, so repeated calls skip
 * reparsing until the garbage collector clears it. Equality and hashing rest on id alone, so two
 * Feeds with the same id are equal even if other fields differ.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Badge2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class Feed {

    public long id;
    public long createTime;
    public User user;
    public int type;
    public String content;
    public int replyCount;
    public String shareUrl;
    public int flag;

    /**
     * A soft reference lets memory pressure drop the parsed JSON; the next getContentJson call
     * then parses content again.
     */
    private SoftReference<JSONObject> jsonCache;

    public Feed() {
    }

    public Feed(Badge2 packet, long snsid) {
        id = packet.startTime;
        user = new User(packet.info);
        // createTime is filled from the snsid argument rather than from a packet field.
        createTime = snsid;
        type = packet.type;
        Object text = packet.text;
        String value;
        // A non-String text is turned into a String through the d object's e(), and it is written
        // back into packet.text when f() is true.
        if (text instanceof String) {
            value = (String) text;
        } else {
            com.d.a.d bytes = (com.d.a.d) text;
            value = bytes.e();
            if (bytes.f()) {
                packet.text = value;
            }
        }
        content = value;
        replyCount = packet.count;
        flag = packet.size;
        // A share URL is built only for a positive id, by appending the id to a fixed post prefix;
        // otherwise shareUrl stays null.
        if (id > 0) {
            shareUrl = "http://app.radio.example/post/" + id;
        }
    }

    public final JSONObject getContentJson() {
        // Null content, or content that fails to parse, gives a fresh empty JSONObject. A parse
        // failure is logged but not cached, so the next call tries to parse again.
        if (content != null) {
            if (jsonCache != null) {
                JSONObject object = jsonCache.get();
                if (null != object) {
                    return object;
                }
            }
            try {
                JSONObject json = NBSJSONObjectInstrumentation.init(content);
                jsonCache = new SoftReference<JSONObject>(json);
                return json;
            } catch (JSONException e) {
                Logger.error(e);
            }
        }
        return new JSONObject();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((Feed) obj).id == id;
    }

    @Override
    public final int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Override
    public final String toString() {
        String userName = user == null ? null : user.name;
        String text = String.format("Feed id=%s,user=%s,snsId=%s,createTime=%s,content=%s,replies=%s,shareUrl=%s,flag=%s",
                id, userName, createTime, type, content, replyCount, shareUrl, flag);
        Logger.info("%s", text);
        return text;
    }
}
