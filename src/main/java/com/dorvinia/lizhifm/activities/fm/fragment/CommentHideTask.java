/*
 * Cancels the fragment's pending send-comment scene on the net scene queue; when no send scene is
 * set, running it has no effect.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.LizhiCore;

final class CommentHideTask implements Runnable {
    final ProgramInfoFragment fragment;

    CommentHideTask(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.sendCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(fragment.sendCommentScene);
        }
    }
}
