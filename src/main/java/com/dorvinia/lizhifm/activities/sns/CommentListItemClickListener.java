/*
 * Makes a tapped comment row the reply target and keeps that row selected.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.Comment2;

// ListView的点击事件
final class CommentListItemClickListener implements AdapterView.OnItemClickListener {
    final CommentListActivity activity;

    CommentListItemClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.comments != null && !activity.comments.isEmpty()) {
            // List positions count header views, so they are shifted to comment indexes: with one
            // header, tapping position 3 gives index 2, while a header row gives a negative index
            // and is skipped.
            int adjustedPosition = position - activity.listView.getHeaderViewsCount();
            if (adjustedPosition >= 0 && adjustedPosition < activity.comments.size()) {
                Comment2 comment2 = activity.comments.get(adjustedPosition);
                if (comment2 != null) {
                    activity.updateReplyTarget(comment2.commentId, false);
                    // Adds the header count back, so index 2 selects list position 3 again.
                    activity.listView.setSelection(adjustedPosition + activity.listView.getHeaderViewsCount());
                }
            }
        }
    }
}
