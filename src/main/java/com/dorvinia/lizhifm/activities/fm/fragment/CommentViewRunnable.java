/*
 * Defers a view click to handleViewClick. The view and its position are captured at creation, so
 * they stay the same when the runnable later runs.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class CommentViewRunnable implements Runnable {
    final ProgramInfoFragment owner;
    final View view;
    final int position;

    CommentViewRunnable(ProgramInfoFragment owner, View view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.handleViewClick(view, position);
    }
}
