/*
 * Renders the play state unless auto-play was already checked, then registers the fragment as a
 * PlayerController listener in either case.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.audioengine.PlayerController;

final class CommentSyncTask implements Runnable {
    final ProgramInfoFragment fragment;

    CommentSyncTask(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.hasCheckAutoPlay) {
            fragment.renderPlayState();
        }
        PlayerController.getInstance().addListener(fragment);
    }
}
