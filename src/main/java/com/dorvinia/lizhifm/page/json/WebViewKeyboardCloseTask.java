/*
 * Posted 200 ms after WebViewKeyboardListener sees the keyboard close, to close the activity's
 * comment editor.
 */
package com.dorvinia.lizhifm.page.json;

final class WebViewKeyboardCloseTask implements Runnable {
    final WebViewKeyboardListener listener;
    
    WebViewKeyboardCloseTask(WebViewKeyboardListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        WebViewActivity.closeCommentEditor(listener.activity);
    }
}
