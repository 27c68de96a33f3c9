/*
 * Refreshes the play button only while the fragment is added to an activity, so a late post does
 * nothing.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class CommentRefreshTask implements Runnable {
    final ProgramInfoFragment fragment;

    CommentRefreshTask(ProgramInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded()) {
            fragment.updatePlayButton();
        }
    }
}
