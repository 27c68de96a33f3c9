/*
 * Supports program comments. It builds the comment long-press menu and picks its option list by
 * who owns the program or the comment. It also builds the JSON bodies sent when posting a comment
 * or a reply, reads the playback position of the current program, and adjusts a program's stored
 * comment count. The menu taps are passed back through CommentActionListener via
 * CommentMenuClickListener.
 */
package com.dorvinia.lizhifm.util.comment;

import android.app.Dialog;
import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;

import org.json.JSONObject;

/**
 * 节目评论菜单及评论内容的工具方法
 *
 */

public final class CommentTextFormatter {


    /**
     * Implemented by the caller of showCommentMenu. onReply runs for the first menu entry, and
     * onDelete runs for the entry whose label is the delete string.
     */
    public static interface CommentActionListener {
        void onReply();
        void onDelete();
    }


    /**
     * 获取当前用户id
     */
    private static long getCurrentUserId() {
        AccountStorage mAccountStorage = LizhiCore.getAccountStorage().accountStorage;
        // Returns 0 when no uid is stored; callers treat 0 as "no logged-in user".
        return mAccountStorage.hasUid() ? mAccountStorage.getUid() : 0L;
    }

    /**
     * 弹出评论dialog
     */
    public static Dialog showCommentMenu(Context context, long commentId, long programId, CommentActionListener callback) {
        boolean isCurrentProgram = false;
        String array[];
        GeneralComment obj = ProgramListCache.getInstance().getProgram(commentId);
        // A user who is not logged in always gets the option list for other people's programs.
        if (getCurrentUserId() != 0) {
            ProgramStorage mProgramStorage = LizhiCore.getAccountStorage().programStorage;
            AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;


            if (accountStorage.hasUid()) {
                Program program = mProgramStorage.getProgram(programId);
                // The user counts as the program's owner when the stored program's sequence equals
                // the user's uid. A program missing from ProgramStorage never matches.
                if (program != null && accountStorage.getUid() == program.sequence) {
                    isCurrentProgram = true;
                }
            }

            if (isCurrentProgram) {
                array = context.getResources().getStringArray(R.array.dialog_list_program_comment_my_program);
            } else if (obj != null && obj.user != null && obj.user.id == getCurrentUserId()) {
                Logger.debug("yks session user's comment");
                array = context.getResources().getStringArray(R.array.dialog_list_program_comment_my_program);
            } else {
                array = context.getResources().getStringArray(R.array.dialog_list_program_comment_other_program);
            }

        } else {
            array = context.getResources().getStringArray(R.array.dialog_list_program_comment_other_program);
        }
        // Appends a space and the commenter's name to the first label. The same modified array is
        // given to the click listener, which is why that listener matches index 0 by position.
        if ((array.length > 0) && (obj != null) && (obj.user != null)) {
            array[0] = (array[0] + " " + obj.user.name);
        }

        return DialogFactory.showListDialog(context, context.getResources().getString(R.string.radio_list_item_more), array, new CommentMenuClickListener(array, callback, context, commentId));

    }

    /**
     * Returns {"content": comment}, plus "toUser" and "toComment" when commentId is positive. For
     * example, a commentId of 0 gives only content. If the cached comment or its user is missing,
     * "toComment" is still added without "toUser". A JSON error is logged and the method returns
     * null.
     */
    public static String buildCommentJson(String comment, long commentId) {
        String jsonResult = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", comment);
            if (commentId > 0) {
                GeneralComment generalComment = ProgramListCache.getInstance().getProgram(commentId);
                if ((generalComment != null) && (generalComment.user != null)) {
                    jsonObject.put("toUser", generalComment.user.id);
                }
                if (commentId > 0) {
                    jsonObject.put("toComment", commentId);
                }
            }
            if ((jsonObject instanceof JSONObject)) {
                jsonResult = NBSJSONObjectInstrumentation.toString(jsonObject);
            } else {
                jsonResult = jsonObject.toString();
            }
        } catch (Exception e) {
            Logger.error("send message error!" + e);
        }
        return jsonResult;

    }

    /**
     * 获取当前播放的位置
     */
    public static int getPlayingProgress(long programid) {
        // Stays -1 unless programid is the play list's current program; in that case it takes the
        // audio engine's position.
        int current = -1;
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        if ((program != null) && (program.programId == programid)) {
            current = LizhiCore.getAudioEngine().getPosition();
        }
        return current;
    }

    /**
     * Builds the same body as buildCommentJson and always adds "time". It also returns null on a
     * JSON error.
     */
    public  static String buildTimedCommentJson(String comment, long commentId, int time)
    {
        String str = null;
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", comment);
            if (commentId > 0L)
            {
                GeneralComment generalComment = ProgramListCache.getInstance().getProgram(commentId);
                if ((generalComment != null) && (generalComment.user != null))
                    jsonObject.put("toUser", generalComment.user.id);
                if (commentId > 0L)
                    jsonObject.put("toComment", commentId);
            }
            jsonObject.put("time", time);
            if ((jsonObject instanceof JSONObject))
            {
                str = NBSJSONObjectInstrumentation.toString(jsonObject);
            }else{
                str = jsonObject.toString();
            }
        }
        catch (Exception e)
        {
            Logger.error("send message error!" + e);
        }
        return str;


    }

    /**
     * 调整节目评论数，最小为0
     */
    public static void adjustCommentCount(long programId, int reduce) {
        // A program not found in ProgramStorage is ignored.
        Program targetProgram = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
        if (targetProgram != null) {
            // reduce is added, so pass a negative value to lower the count. For example, comments
            // 2 with reduce -3 gives -1, which is clamped to 0.
            targetProgram.comments += reduce;
            if (targetProgram.comments < 0) {
                targetProgram.comments = 0;
            }
        }
    }
}
