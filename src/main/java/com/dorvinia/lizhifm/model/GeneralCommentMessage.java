/*
 * Fills a comment notification from a MediaRecord whose path holds JSON. parseMessage reads the
 * sender, text, notify flag and time, then takes the target from either a "program" or a "special"
 * object, preferring program when both appear. A special is looked up by id in the core's special
 * storage and updated in place, or created when the storage has none.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2.MediaRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONObject;

public final class GeneralCommentMessage {
    public long id;
    public long commentId; // 对应的评论id
    public int targetType; //0节目，1专辑
    public ProgramDraft special; //对应的专辑内容
    public Program program; //对应的节目评论内容
    public User fromUser; //发送人
    public User toUser; // 回复评论的用户
    public long targetId;
    public String content; //评论内容
    public int time; //评论时间
    public boolean notify; //是否通知
    public int source; // 消息来源
    public int status; // 文本消息状态
    /**
     * Any exception, such as bad JSON or a value of the wrong type, is logged and ends parsing
     * early. Fields read before the failure keep their values, and source and status are then left
     * unchanged.
     */
    public final void parseMessage(MediaRecord record, int source) {
        try {
            this.id = record.timestamp;
            JSONObject object = NBSJSONObjectInstrumentation.init(record.path.e());
            Logger.debug(" GeneralCommentMessage json=%s", object instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(object) : object.toString());
            if (object.has("fromUser")) {
                JSONObject fromUserData = object.getJSONObject("fromUser");
                this.fromUser = new User(fromUserData);
            }
            if (object.has("content")) {
                this.content = object.getString("content");
            }
            if (object.has("notify")) {
                this.notify = object.getBoolean("notify");
            }
            if (object.has("time")) {
                this.time = object.getInt("time");
            }

            if (object.has("program")) {
                this.program = Program.fromJson(object.getJSONObject("program"));
                // If Program.fromJson returns null, targetId keeps its previous value, while
                // targetType still becomes 0.
                if (program != null) {
                    targetId = program.programId;
                }
                this.targetType = 0;
            } else if (object.has("special")) {
                JSONObject specialObj = object.getJSONObject("special");
                long specialId = 0;
                if (specialObj.has("id")) {
                    specialId = specialObj.getLong("id");
                }
                // A missing or non-positive special id clears special, so targetId is not taken
                // from it, while targetType still becomes 1.
                if(specialId <= 0){
                    this.special = null;
                }else{
                    // Reusing the stored instance keeps its fields for keys absent here; keys
                    // present overwrite them.
                    ProgramDraft special = LizhiCore.getInstance().specialStorage.getSpecial(specialId);
                    if (special == null) {
                        special = new ProgramDraft();
                        special.id = specialId;
                    }
                    // The JSON keys land in differently named ProgramDraft fields: "specialStamp"
                    // goes to category, "dataCount" to type and "shareUrl" to tagsText. Any change
                    // on either side must keep this mapping in step.
                    if (specialObj.has("title")) {
                        special.name = specialObj.getString("title");
                    }
                    if (specialObj.has("intro")) {
                        special.intro = specialObj.getString("intro");
                    }
                    if (specialObj.has("specialStamp")) {
                        special.category = specialObj.getInt("specialStamp");
                    }
                    if (specialObj.has("listStamp")) {
                        special.flag = specialObj.getInt("listStamp");
                    }
                    if (specialObj.has("type")) {
                        special.status = specialObj.getInt("type");
                    }
                    if (specialObj.has("dataCount")) {
                        special.type = specialObj.getInt("dataCount");
                    }
                    if (specialObj.has("shareUrl")) {
                        special.tagsText = specialObj.getString("shareUrl");
                    }
                    if (specialObj.has("shareText")) {
                        special.extraText = specialObj.getString("shareText");
                    }
                    if (specialObj.has("webUrl")) {
                        special.url = specialObj.getString("webUrl");
                    }
                    if (specialObj.has("flag")) {
                        special.duration = specialObj.getInt("flag");
                    }
                    if (specialObj.has("potrait")) {
                        special.cover = ImageInfo.fromJson(specialObj.getJSONObject("potrait"));
                    }
                    this.special = special;
                }
                if (special != null) {
                    targetId = special.id;
                }
                this.targetType = 1;
            }

            // commentId and toUser are read after the target, so a failure while parsing the
            // target leaves them unset.
            if (object.has("commentId")) {
                this.commentId = object.getLong("commentId");
            }
            if (object.has("toUser")) {
                JSONObject toUserData = object.getJSONObject("toUser");
                this.toUser = new User(toUserData);
            }
            // source comes from the caller, and status is reset to 0 only when parsing reaches
            // this point.
            this.source = source;
            this.status = 0;
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
