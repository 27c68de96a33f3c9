/*
 * Cancels the activity's pending delete-comment scene on the net scene queue; when none is set,
 * the task does nothing.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.LizhiCore;

final class RemoveDeleteCommentSceneTask implements Runnable {
    final WebViewActivity activity;
    
    RemoveDeleteCommentSceneTask(WebViewActivity activity) {
        this.activity =  activity;
    }

    @Override
    public final void run() {
        if(activity.deleteCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.deleteCommentScene);
        }
    }
}
