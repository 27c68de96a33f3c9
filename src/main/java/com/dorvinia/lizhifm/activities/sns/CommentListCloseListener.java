/*
 * Click handler that closes the comment list by finishing its activity, whatever view was clicked.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class CommentListCloseListener implements View.OnClickListener {
    final CommentListActivity activity;

    CommentListCloseListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
