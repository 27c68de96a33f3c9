/*
 * Prepares the comment editor for a reply. It first restores any draft that MomentCache holds for
 * the fragment's moment, then hands the editor, the moment and the target comment to
 * CommentHelper.setupReplyEditor.
 */
package com.dorvinia.lizhifm.activities.moments;

import org.json.JSONObject;

import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.moments.comment.CommentHelper;
import com.dorvinia.lizhifm.model.RecordModel;

final class CommentDisplayRunnable implements Runnable {
    final MomentDetailFragment fragment;
    final JSONObject comment;
    final RecordModel moment;

    CommentDisplayRunnable(MomentDetailFragment fragment, RecordModel moment, JSONObject comment) {
        this.fragment = fragment;
        this.moment = moment;
        this.comment = comment;
    }

    @Override
    public final void run() {
        // A momentId of 0 means no id came in the arguments, so there is no draft key to look up;
        // CommentTextWatcher uses the same guard when it saves.
        if (this.fragment.momentId > 0) {
            this.fragment.commentEditor.getEditTextView().setText(MomentCache.getInstance().getDraft(this.fragment.momentId));
        }
        CommentHelper.setupReplyEditor(this.fragment.getActivity(), this.fragment.commentEditor, this.moment, this.comment);
    }
}
