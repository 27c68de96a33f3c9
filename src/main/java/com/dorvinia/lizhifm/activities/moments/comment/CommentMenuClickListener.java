/*
 * Handles the delete/copy menu shown for the user's own comment. Choice 0 rebuilds moment.extra
 * without the comment, updates the count and the cache, and then queues a ProgramStatusScene with
 * the moment's createTime and the comment id. Choice 1 copies the comment's content to the
 * clipboard and shows a toast, and any other choice does nothing.
 */
package com.dorvinia.lizhifm.activities.moments.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.network.scene.ProgramStatusScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论被点击菜单
 */
final class CommentMenuClickListener implements DialogInterface.OnClickListener {
    final RecordModel moment;
    final JSONObject comment;
    /**
     * Used for the clipboard service, the toast and string lookup.
     */
    final BaseActivity activity;

    /**
     * 评论被点击菜单
     * @param moment  背景动态
     * @param comment 留言内容
     * @param activity Activity对象
     */
    CommentMenuClickListener(RecordModel moment, JSONObject comment, BaseActivity activity) {
        this.moment = moment;
        this.comment = comment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String KEY_ID = "id";
        switch (which) {
        // 删除留言
        case 0:
            try {
                /*
                 * 更新评论列表
                 */
                JSONArray presentComments = NBSJSONArrayInstrumentation.init(moment.extra);
                // Builds a new array instead of removing in place; every entry with the same id is
                // dropped, for example ids 5, 7, 5 with 5 deleted leave just 7 and count 1.
                JSONArray newComments = new JSONArray();
                for (int i = 0; i < presentComments.length(); i++) {
                    JSONObject oldComment = presentComments.getJSONObject(i);
                    // An entry without an id throws and aborts the whole delete before the cache
                    // or the server is touched.
                    if (oldComment.getLong(KEY_ID) != comment.getLong(KEY_ID)) {
                        newComments.put(oldComment);
                    }
                }
                moment.extra = newComments.toString();
                moment.count = newComments.length();
                MomentCache.getInstance().updateMoment(moment);

                /*
                 * 通知服务器删除评论
                 */
                ProgramStatusScene programStatusScene = new ProgramStatusScene(moment.createTime, comment.getLong(KEY_ID));
                LizhiCore.getNetSceneQueue().send(programStatusScene);
            }
            catch (JSONException ex) {
                Logger.error(ex);
            }
            break;

            // 拷贝留言
        case 1:
            try {
                // The clipboard service is cast to android.text.ClipboardManager, whose setText
                // replaces the current clip.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // A comment with no content key throws, so nothing is copied and no toast is
                // shown.
                cmb.setText(comment.getString("content"));
                ToastUtils.showToast(activity, activity.getString(R.string.has_copy_chat_content));
            }
            catch (JSONException ex) {
                Logger.error(ex);
            }
            break;

        default:
            break;
        }
    }
}
