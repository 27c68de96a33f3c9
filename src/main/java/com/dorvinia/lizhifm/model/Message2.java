/*
 * Models a private message in both directions. The three-argument constructor builds an outgoing
 * message from the signed-in account's id, name and portrait, then hands it to message storage and
 * keeps the returned local id. fromPacket turns an incoming MediaRecord into a message and chooses
 * how to read the content by message type. For type 144, it also saves the attached program, radio
 * and jockey and links the program to the message group. status and progress are transient, so
 * Java serialization drops them.
 */
package com.dorvinia.lizhifm.model;

import android.content.ContentValues;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser;
import com.dorvinia.lizhifm.proto.ProtoMessages2.MediaRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.MessageGroupStorage;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Message2 implements Serializable {

    public long localId;
    public long groupId;
    public boolean read;
    public long userId;
    public int type;
    public int sourceType;
    public User user;
    public String content;
    public long createTime;
    public int state;
    public int uploadState;
    public transient int status;
    public transient int progress;

    /**
     * The default constructor still creates an empty User, so fromPacket can set user fields
     * without a null check.
     */
    public Message2() {
        user = new User();
    }

    /**
     * The status argument is stored in progress, while the status field itself starts at 0.
     */
    public Message2(long userId, String content, int status) {
        user = new User();
        AccountStorage account2 = LizhiCore.getInstance().accountStorage;
        this.type = 1;
        this.userId = userId;
        this.sourceType = 0;
        // Without a signed-in uid, the sender becomes id 0 with an empty name.
        if (account2.hasUid()) {
            user.id = account2.getUid();
            user.name = (String) account2.get(2);
        } else {
            user.id = 0l;
            user.name = "";
        }
        // The portrait URL and size come from account keys 7, 8 and 9 and are copied into both the
        // original and thumb images; a missing size defaults to 0.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.original.url = (String) account2.get(7);
        imageInfo.original.width = account2.getOrDefault(8, Integer.valueOf(0)).intValue();
        imageInfo.original.height = account2.getOrDefault(9, Integer.valueOf(0)).intValue();
        imageInfo.thumb.url = (String) account2.get(7);
        imageInfo.thumb.width = account2.getOrDefault(8, Integer.valueOf(0)).intValue();
        imageInfo.thumb.height = account2.getOrDefault(9, Integer.valueOf(0)).intValue();
        user.portrait = imageInfo;
        this.content = content;
        this.status = 0;
        // createTime is kept in seconds; for example, 5,500 ms becomes 5.
        this.createTime = System.currentTimeMillis() / 1000;
        this.state = 0;
        this.progress = status;
        this.uploadState = 1;
        // addMessage runs last, so the storage sees the fully filled message; its return value
        // becomes localId.
        localId = LizhiCore.getInstance().messageStorage.addMessage(this);
    }

    public static Message2 fromPacket(MediaRecord packet) {
        Message2 message2 = new Message2();
        message2.localId = packet.timestamp;
        message2.groupId = packet.timestamp;
        message2.type = packet.duration;
        if (packet.hasTag()) {
            String tag = packet.getTag();
            // The tag is split on "@": "42@userId" gives userId 42. A non-numeric id, or a tag
            // with no "@" (so values[1] is out of range), throws inside the try and falls back to
            // the signed-in uid.
            String[] values = tag.split("@");
            try {
                message2.userId = Long.parseLong(values[0]);
                String sourceType = values[1];
                if ("userId".equals(sourceType)) {
                    message2.sourceType = 0;
                } else {
                    message2.sourceType=0;
                }
            } catch (Exception e) {
                Logger.error(e);
                message2.userId = LizhiCore.getInstance().accountStorage.getUid();
                message2.sourceType = 0;
            }
        } else {
            message2.userId = LizhiCore.getInstance().accountStorage.getUid();
            message2.sourceType = 0;
        }
        // Without a segment, the sender is id 0 with an empty name, matching the outgoing
        // constructor's fallback.
        if (packet.hasSegment()) {
            message2.user.id = packet.segment.timestamp;
            message2.user.name = packet.segment.getName();
            if (packet.segment.hasSection()) {
                message2.user.portrait = new ImageInfo(packet.segment.section);
            }
        } else {
            message2.user.id = 0;
            message2.user.name = "";
        }
        // Types 1, 3 and 4 take the path text directly as content. Types 66 and 144 parse it as
        // JSON and read its "content" key. Any other type leaves content null.
        switch (message2.type) {
            case 1:
            case 3:
            case 4:
                if (packet.hasPath()) {
                    message2.content = packet.path.e();
                }
                break;
            case 66:
                if (packet.hasPath()) {
                    try {
                        org.json.JSONObject object = NBSJSONObjectInstrumentation.init(packet.path.e());
                        if (object.has("content")) {
                            message2.content = object.getString("content");
                        }
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                break;
            case 144:
                if (packet.hasPath()) {
                    try {
                        org.json.JSONObject object = NBSJSONObjectInstrumentation.init(packet.path.e());
                        if (object.has("content")) {
                            message2.content = object.getString("content");
                        }
                        // Linked data is stored only when program, jockey and radio are all
                        // present. Each part of the bundle goes to its own storage, and a row
                        // linking groupId to the program id with item_type 1 is inserted into
                        // message_group_list.
                        if (object.has("program") && object.has("jockey") && object.has("radio")) {
                            BundleJsonParser.ResultBundle bundle = new BundleJsonParser.ResultBundle();
                            BundleJsonParser.parse(object, bundle);
                            LizhiCore.getInstance().programStorage.saveProgram(bundle.program);
                            LizhiCore.getInstance().radioStorage.insertRadio(bundle.radio);
                            LizhiCore.getInstance().userStorage.addUser(bundle.jockey);
                            MessageGroupStorage messageGroupStorage = LizhiCore.getInstance().messageGroupStorage;
                            ContentValues values = new ContentValues();
                            values.put("group_id", Long.valueOf(message2.groupId));
                            values.put("list_id", Long.valueOf(bundle.program.programId));
                            values.put("item_type", Integer.valueOf(1));
                            messageGroupStorage.database.insert("message_group_list", values);
                        }
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                break;
            default:
                break;
        }
        // Incoming messages get state 1 and uploadState 0, whereas outgoing ones start at state 0
        // and uploadState 1.
        message2.createTime = packet.index;
        message2.state = 1;
        message2.progress = 0;
        message2.uploadState = 0;
        return message2;
    }
}
