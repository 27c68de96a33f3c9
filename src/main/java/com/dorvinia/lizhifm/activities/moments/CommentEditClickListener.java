/*
 * Reacts to a tap on the comment input of MomentDetailFragment by passing the fragment's activity
 * and the EVENT_MOMENT_COMMENT key to com.j.a.a_2.c.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;

final class CommentEditClickListener implements View.OnClickListener {
    final MomentDetailFragment fragment;

    CommentEditClickListener(MomentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_MOMENT_COMMENT");
    }
}
