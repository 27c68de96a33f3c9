package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.util.text.CommentTextFormatter;

/**
 * Confirm and cancel callback for deleting the comment identified by commentTime.
 */
final class CommentDeleteCallback implements CommentTextFormatter.Callback {
    final ProgramInfoFragment owner;
    final long commentTime;

    CommentDeleteCallback(ProgramInfoFragment owner, long commentTime) {
        this.owner = owner;
        this.commentTime = commentTime;
    }

    @Override
    public final void onCancel() {
        ProgramInfoFragment.onCancelDelete(owner, commentTime);
    }

    @Override
    public final void onConfirm() {
        ProgramInfoFragment.onConfirmDelete(owner, commentTime);
        // The analytics event is recorded only on confirm, not on cancel.
        com.j.a.a_2.c(owner.getActivity(), "EVENT_PROGRAM_COMMENT_LIST_DELETE_MESSAGE");
    }
}
