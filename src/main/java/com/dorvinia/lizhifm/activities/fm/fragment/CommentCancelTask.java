/*
 * Cancels the fragment's pending delete-comment scene on the net scene queue, and does nothing
 * when no such scene is set.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.LizhiCore;

final class CommentCancelTask implements Runnable {
    final ProgramInfoFragment fragment;

    CommentCancelTask(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.deleteCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(fragment.deleteCommentScene);
        }
    }
}
