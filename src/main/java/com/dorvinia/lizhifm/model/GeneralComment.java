/*
 * Holds a comment on a program or album and converts it to and from JSON, or fills it from an
 * ExtendedRecord packet. parseJson reads each key only when present and logs any error instead of
 * throwing, so it may return a partly filled object. toJson writes the reverse form, with numbers
 * as strings and targetType folded back into a targetId suffix. update overwrites fields from a
 * packet and uses its bitField0 flags to decide which optional values to copy.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ExtendedRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONObject;

public final class GeneralComment {

    public long id;
    public long targetId;
    public int targetType; //1节目，2专辑
    public User user;//评论者
    public String content; //评论内容
    public int createTime;//评论时间
    public User toUser;//被回复人
    public int laudedCount;//赞数
    public long originId;//原始评论id,作为最上级评论
    public String originContent;//原始评论
    public boolean notified;
    public int flag;

    /**
     * A bad value partway through stops parsing at that point: fields read earlier keep their
     * values, and later ones stay at defaults.
     */
    public static GeneralComment parseJson(JSONObject object) {
        GeneralComment generalComment = new GeneralComment();
        try {
            Logger.debug("GeneralComment parseJson =%s", object instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(object) : object.toString());
            if (object.has("commentId")) {
                // The ids and createTime arrive as strings and go through Long or Integer parsing,
                // so a non-numeric value throws NumberFormatException, which the catch below
                // absorbs.
                generalComment.id = Long.parseLong(object.getString("commentId"));
            }
            if (object.has("user")) {
                generalComment.user = User.parseJson(object.getJSONObject("user"));
            }
            if (object.has("targetId")) {
                String targetId = object.getString("targetId");
                if (!FormatUtils.isNullOrEmpty(targetId)) {
                    // targetId takes the form "<id>@<kind>": "123@program" gives id 123 and
                    // targetType 1, and "123@special" gives targetType 2. Without "@", both fields
                    // stay 0; with an unknown kind, only targetType stays 0.
                    if (targetId.contains("@")) {
                        generalComment.targetId = Long.parseLong(targetId.substring(0, targetId.indexOf("@")));
                        if (targetId.contains("@program")) {
                            generalComment.targetType = 1;
                        } else if (targetId.contains("@special")) {
                            generalComment.targetType = 2;
                        }
                    }
                }
            }
            if (object.has("content")) {
                generalComment.content = object.getString("content");
            }
            if (object.has("createTime")) {
                generalComment.createTime = Integer.parseInt(object.getString("createTime"));
            }
            if (object.has("toUser")) {
                generalComment.toUser = User.parseJson(object.getJSONObject("toUser"));
            }
            if (object.has("laudedCount")) {
                generalComment.laudedCount = object.getInt("laudedCount");
            }
            if (object.has("originId")) {
                generalComment.originId = Long.parseLong(object.getString("originId"));
            }
            if (object.has("originContent")) {
                generalComment.originContent = object.getString("originContent");
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return generalComment;
    }

    /**
     * Builds a key string from the comment id; for example, 42 gives
     * "generalCommentIdForNotify=42".
     */
    public static String buildNotifyKey(long commentId) {
        return "generalCommentIdForNotify=" + commentId;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", String.valueOf(this.id));
            if (user != null) {
                json.put("user", user.toJson());
            }
            // Reverses the parse: targetType 1 appends "@program", 2 appends "@special", and any
            // other value appends nothing.
            json.put("targetId", String.valueOf(this.targetId) + (targetType == 1 ? "@program" : targetType == 2 ? "@special" : ""));
            json.put("content", content);
            json.put("createTime", String.valueOf(this.createTime));
            if (toUser != null) {
                json.put("toUser", toUser.toJson());
            }
            // laudedCount is written as a string, and parseJson still reads it back because
            // org.json's getInt accepts numeric strings.
            json.put("laudedCount", String.valueOf(this.laudedCount));
            json.put("originId", String.valueOf(this.originId));
            json.put("originContent", originContent);
        } catch (Exception e) {
            Logger.error(e);
        }
        return json;
    }


    /**
     * A null record leaves the object untouched, including notified.
     */
    public final void update(ExtendedRecord extended, boolean notified) {
        if (extended != null) {
            this.id = extended.timestamp;
            this.targetId = extended.timestamp;
            if (extended.hasStart()) {
                user = new User(extended.start);
            }
            if (extended.hasEnd()) {
                this.content = extended.getDescription();
            }

            // Each optional field is copied only when its bit in bitField0 is set. For example,
            // with bitField0 = 0x90, the 0x10 bit copies createTime and the 0x80 bit copies
            // laudedCount, while the other fields keep their current values.
            if ((extended.bitField0 & 0x10) == 0x10) {
                this.createTime = extended.count;
            }
            if ((extended.bitField0 & 0x80) == 0x80) {
                this.laudedCount = extended.level;
            }
            if ((extended.bitField0 & 0x100) == 0x100) {
                this.originId = extended.duration;
            }
            if ((extended.bitField0 & 0x200) == 0x200) {
                // tag may already be a String; otherwise the text comes from the d object's e()
                // and is written back into the record when f() is true.
                Object tag = extended.tag;
                String text;
                if (tag instanceof String) {
                    text = (String) tag;
                } else {
                    com.d.a.d bytes = (com.d.a.d) tag;
                    text = bytes.e();
                    if (bytes.f()) {
                        extended.tag = text;
                    }
                }
                this.originContent = text;
            }
            if ((extended.bitField0 & 0x20) == 0x20) {
                toUser = new User(extended.end);
            }
            if ((extended.bitField0 & 0x400) == 0x400) {
                this.flag = extended.score;
            }
            this.notified = notified;
        }
    }
}
