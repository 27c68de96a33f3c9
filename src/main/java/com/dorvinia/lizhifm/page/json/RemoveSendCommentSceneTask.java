/*
 * Cancels the activity's pending send-comment scene on the net scene queue; a null scene is
 * skipped.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.LizhiCore;

final class RemoveSendCommentSceneTask implements Runnable {
    final WebViewActivity activity;
    
    RemoveSendCommentSceneTask(WebViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        if(activity.sendCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.sendCommentScene);
        }
    }
}
