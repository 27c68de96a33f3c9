/*
 * Handles taps in the web view's menu dialog by comparing the chosen label with string resources,
 * so the items array must be built from those same strings.
 */
package com.dorvinia.lizhifm.page.json;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class WebViewMenuClickListener implements android.content.DialogInterface.OnClickListener {
    final String[] items;
    final WebViewActivity activity;
    
    WebViewMenuClickListener(WebViewActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Out-of-range indexes are ignored; the refresh item reuses the load-fail text's click
        // handler.
        if (which < items.length) {
            if (activity.getString(R.string.refresh).equals(items[which])) {
                activity.loadFailText.performClick();
            } else if (activity.getString(R.string.open_in_other_browser).equals(items[which])) {
                com.j.a.a_2.c(activity, "EVENT_INTERNAL_BROWSER_OPEN");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Failures to start the browser, such as no app handling the URL, are only logged.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Logger.exception(e);
                }
            }
        }
    }
}
