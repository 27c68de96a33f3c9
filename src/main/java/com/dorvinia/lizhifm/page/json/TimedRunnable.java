/*
 * Runnable that keeps an activity and a long value and, when run, passes both to
 * WebViewActivity.deleteComment.
 */
package com.dorvinia.lizhifm.page.json;

public final class TimedRunnable implements Runnable {

    final WebViewActivity activity;
    final long delayMillis;

    public TimedRunnable(WebViewActivity webViewActivity, long j) {
        this.activity = webViewActivity;
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        WebViewActivity.deleteComment(this.activity, this.delayMillis);
    }
}
