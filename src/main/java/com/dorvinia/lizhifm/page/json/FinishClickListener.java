/*
 * Click handler bound to one WebViewActivity that closes it by calling finish on every click,
 * whatever view was clicked.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    FinishClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
