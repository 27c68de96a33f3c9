/*
 * Handles a tap on the comment long-press menu built by CommentTextFormatter.showCommentMenu. The
 * first entry always triggers a reply. Any other entry is matched by its label text against the
 * delete and copy strings. Copy looks up the comment by id in ProgramListCache, puts its content
 * on the clipboard and shows a toast.
 */
package com.dorvinia.lizhifm.util.comment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CommentMenuClickListener implements DialogInterface.OnClickListener {

    final String[] options;
    final Context context;
    final CommentTextFormatter.CommentActionListener listener;
    final long commentId;


    CommentMenuClickListener(String[] array, CommentTextFormatter.CommentActionListener commentActionListener, Context context2, long messageId) {
        this.options = array;
        this.listener = commentActionListener;
        this.context = context2;
        this.commentId = messageId;
    }

    public  void onClick(DialogInterface dialog, int which) {
            // An out-of-range index, a null option array or a missing listener makes the tap do
            // nothing.
            if(this.options != null && which >= 0 && this.options.length > which && this.listener != null) {
                // Index 0 is matched by position, not by text, because showCommentMenu appends the
                // commenter's name to that label.
                if(which == 0) {
                    this.listener.onReply();
                } else if(this.options[which].equals(this.context.getResources().getString(R.string.program_comments_delete_comment))) {
                    this.listener.onDelete();
                } else if(this.options[which].equals(this.context.getResources().getString(R.string.program_comments_copy)) && this.commentId > 0L) {
                    GeneralComment generalComment = ProgramListCache.getInstance().getProgram(this.commentId);
                    // If the comment is no longer cached, nothing is copied and no toast is shown.
                    if(generalComment != null) {
                        ((ClipboardManager)AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(generalComment.content);
                        ToastUtils.showLongToast(this.context, this.context.getResources().getString(R.string.has_copy_chat_content));
                    }
                }

            }
        }
}
