/*
 * Click handler that keeps its activity and, on any click, passes it to
 * WebViewActivity.showMoreDialog, whatever view was clicked.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    ActionClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.showMoreDialog(activity);
    }
}
