/*
 * Dialog action that, when run, posts the update_version_no_dialog notification with no payload
 * through the core notification center.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.LizhiCore;

final class UpdateVersionRunnable implements Runnable {

    final JsWebViewClient client;

    UpdateVersionRunnable(JsWebViewClient jsWebViewClient) {
        this.client = jsWebViewClient;
    }

    @Override
    public final void run() {
        LizhiCore.getNotificationCenter().postNotification("update_version_no_dialog", (Object) null);
    }
}
