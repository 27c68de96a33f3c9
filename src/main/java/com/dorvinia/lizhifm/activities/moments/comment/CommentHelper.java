/*
 * Performs comment actions on a moment whose comments are kept as a JSON array string in
 * moment.extra. sendComment builds a local comment from the signed-in account's stored data and
 * appends it to extra. It updates the count and the cache, which posts a change notification, then
 * queues a SendMessageScene that carries the same local ID. setupReplyEditor stores the moment and
 * reply target on the editor's tags, and onCommentClick opens a delete/copy menu for the user's
 * own comment or runs the given continuation for anyone else's.
 */
package com.dorvinia.lizhifm.activities.moments.comment;

import android.app.Activity;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 背景动态评论相关操作
 */
public final class CommentHelper {

    /**
     * 构建本地显示用的评论json对象
     * @param moment 背景动态
     * @param localId 评论本地ID
     * @param replyTo 被回复的评论
     * @param content 留言内容
     * @return 评论json对象，失败时为null
     */
    private static JSONObject buildCommentJson(RecordModel moment, long localId, JSONObject replyTo, CharSequence content) {
        // Supplies the current user's id and stored profile fields (keys 2, 4 and 7) that fill the
        // fromUser block.
        AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
        final String KEY_ID = "id";
        final String KEY_NAME = "name";
        final String KEY_THUMB = "thumb";
        final String KEY_FILE = "file";
        final String KEY_ORIGINAL = "original";
        JSONObject commentJson = null;
        try {
            commentJson = new JSONObject();

            JSONObject fromUserJson = new JSONObject();
            fromUserJson.put(KEY_ID, accountStorage.getUid());
            fromUserJson.put(KEY_NAME, accountStorage.get(2, ""));
            JSONObject portraitJson = new JSONObject();
            JSONObject thumbJson = new JSONObject().put(KEY_FILE, accountStorage.get(4, ""));
            JSONObject originalJson = new JSONObject().put(KEY_FILE, accountStorage.get(7, ""));
            portraitJson.put(KEY_THUMB, thumbJson).put(KEY_ORIGINAL, originalJson);
            fromUserJson.put("portrait", portraitJson);
            commentJson.put("fromUser", fromUserJson);

            if (replyTo != null) {
                JSONObject toUserJson = new JSONObject();
                // replyTo must contain fromUser with both id and name; if either is missing, the
                // exception below makes the method return null.
                toUserJson.put(KEY_ID, replyTo.getJSONObject("fromUser").getLong(KEY_ID));
                toUserJson.put(KEY_NAME, replyTo.getJSONObject("fromUser").getString(KEY_NAME));
                commentJson.put("toUser", toUserJson);
            }

            commentJson.put("content", content);
            commentJson.put(KEY_ID, localId);
            // The moment's createTime is stored as momentId, matching the key MomentCache uses.
            commentJson.put("momentId", moment.createTime);
        }
        catch (JSONException ex) {
            Logger.error(ex);
            // On any JSON failure the caller receives null and skips the local update.
            commentJson = null;
        }
        return commentJson;
    }

    /**
     * 初始化输入框用于回复内容
     * @param activity        Activity对象
     * @param editor          输入框
     * @param moment          背景动态
     * @param replyTo         回复给谁
     */
    public static void setupReplyEditor(final Activity activity, EmojiMsgEditor editor, RecordModel moment, JSONObject replyTo) {
        editor.hideEmojiPanelAndShowKeyboard();
        // The tags let the later send step recover the moment and the reply target; tag_second is
        // null when the reply is to the moment itself.
        editor.setTag(R.id.tag_first, moment);
        editor.setTag(R.id.tag_second, replyTo);
        if (replyTo != null) {
            try {
                // The hint is the reply prefix string followed by the target's name; if the name
                // cannot be read, the previous hint stays.
                editor.setHint(activity.getString(R.string.feed_comment_more_options_reply) + replyTo.getJSONObject("fromUser").getString("name"));
            }
            catch (JSONException ex) {
                Logger.error(ex);
            }
        }
        else {
            editor.setHint("");
        }
    }

    /**
     * 留言被点击
     * @param activity Activity对象
     * @param moment 背景动态
     * @param reply 回复给谁
     * @param continuation 继续回复的动作
     */
    public static void onCommentClick(final BaseActivity activity, RecordModel moment, JSONObject reply, Runnable continuation) {
        long myUid = LizhiCore.getAccountStorage().store.getUid();
        final String KEY_ID = "id";
        try {
            // A null reply, or a comment from another user, goes straight to continuation; a
            // missing fromUser id runs neither branch.
            if (reply != null && myUid == reply.getJSONObject("fromUser").getLong(KEY_ID)) {
                // The menu items come from moment_comment_delete_or_copy, and
                // CommentMenuClickListener treats index 0 as delete and index 1 as copy.
                LoadingDialog dialog = new LoadingDialog(activity, DialogFactory.showListDialogByResId(activity,
                        activity.getString(R.string.moment_comment_click_dialog_title),
                        R.array.moment_comment_delete_or_copy,
                        new CommentMenuClickListener(moment, reply, activity)));
                dialog.show();
            }
            else {
                continuation.run();
            }
        }
        catch (JSONException ex) {
            Logger.error(ex);
        }
    }

    /**
     * 发表留言
     * @param moment 背景动态
     * @param reply 回复谁
     * @param content 回复内容
     */
    public static void sendComment(RecordModel moment, JSONObject reply, CharSequence content) {
        // content must not be null; whitespace-only input returns without changing anything.
        if (TextUtils.isEmpty(content.toString().trim())) {
            return;
        }

        final String KEY_ID = "id";
        final String KEY_CONTENT = "content";
        final String KEY_TO_USER = "toUser";
        try {
            // The current time in milliseconds is both the local comment id and the id sent to the
            // server, so two sends in the same millisecond share an id.
            long localId = System.currentTimeMillis();

            /*
             * 更新评论列表,新评论加在旧评论后面
             */
            JSONArray presentComments = NBSJSONArrayInstrumentation.init(moment.extra);
            JSONObject newComment = buildCommentJson(moment, localId, reply, content);
            // If building the comment failed, the local list is left alone but the server request
            // below is still sent.
            if (newComment != null) {
                presentComments.put(newComment);
                moment.extra = presentComments.toString();
                // count follows the array length after the append, for example 2 existing comments
                // give 3.
                moment.count = presentComments.length();
                MomentCache.getInstance().updateMoment(moment);
            }

            /*
             * 通知服务器新增评论
             */
            JSONObject contentJson = new JSONObject();
            contentJson.put(KEY_CONTENT, content);
            if (reply != null) {
                // toUser holds the id of the sender of the comment being replied to.
                contentJson.put(KEY_TO_USER, reply.getJSONObject("fromUser").get(KEY_ID));
            }
            SendMessageScene sendMessageScene = new SendMessageScene(contentJson.toString(), localId, moment.createTime);
            LizhiCore.getNetSceneQueue().send(sendMessageScene);
        }
        catch (JSONException ex) {
            Logger.error(ex);
        }
    }

}
