/*
 * Opens the comment editor when the comment input is tapped. If the soft keyboard is up, it is
 * hidden first and the editor opens 100 ms later through WebViewInputTask; otherwise the editor
 * opens at once.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class WebViewInputClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewInputClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        com.j.a.a_2.c(activity, "EVENT_TOPIC_COMMENT_INPUT");
        if (activity.softKeyboardShown) {
            activity.hideKeyboard();
            LizhiApplicationDelegate.mainHandler.postDelayed(new WebViewInputTask(this), 100);
        } else {
            activity.showCommentEditor();
        }
    }
}
