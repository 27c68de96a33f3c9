/*
 * On every touch event on its view, smoothly scrolls the comment list back to its first row.
 * Returning false leaves the event unconsumed, so the view's usual touch handling still runs.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

final class CommentListScrollTopTouchListener implements View.OnTouchListener {
    final CommentListActivity activity;

    CommentListScrollTopTouchListener(CommentListActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        activity.listView.smoothScrollToPosition(0);
        return false;
    }
}
