/*
 * Retry handler for the load-failure screen that reloads the page and hides the failure text and
 * image.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    RetryClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // inputEnabled is cleared here and set again when the page finishes or progress reaches
        // 100, so repeated taps during one reload are ignored.
        if (activity.inputEnabled) {
            this.activity.inputEnabled = false;
            this.activity.webView.reload();
            this.activity.loadFailText.setVisibility(View.GONE);
            this.activity.loadFailImg.setVisibility(View.GONE);
        }
    }
}
