/*
 * Posted by WebViewInputClickListener to open the comment editor once the keyboard has been
 * hidden.
 */
package com.dorvinia.lizhifm.page.json;

final class WebViewInputTask implements Runnable {
    final WebViewInputClickListener listener;
    
    WebViewInputTask(WebViewInputClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        listener.activity.showCommentEditor();
    }
}
