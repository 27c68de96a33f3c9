/*
 * Watches the comment input and, when the default reply text has been removed, stops replying to a
 * comment and switches to commenting on the program itself.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HistoryUtil;

final class CommentTextWatcher implements TextWatcher {
    final ProgramInfoFragment fragment;

    CommentTextWatcher(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s.toString();
        // Only onTextChanged acts. If stripping leaves no mention, the editor is reset; otherwise
        // the remaining mention text is kept. Either way the target returns to programId with type
        // computeState(true, false), where CommentSelectTask sets computeState(true, true) for a
        // reply.
        if (fragment.isDefaultReplyRemoved(content)) {
            String mention = fragment.getReplyContent(content);
            if (FormatUtils.isNullOrEmpty(mention)) {
                fragment.resetCommentEditor();
            } else {
                fragment.setCommentContent(mention);
            }
            fragment.targetId = fragment.programId;
            fragment.commentType = HistoryUtil.computeState(true, false);
        }
    }
}
