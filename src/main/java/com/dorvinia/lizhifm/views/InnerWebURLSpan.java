package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;
import android.view.View;

import com.dorvinia.lizhifm.page.json.WebViewActivity;

/**
 * A link that opens its address in the app's own web page instead of an outside browser.
 */
public class InnerWebURLSpan extends URLSpan {
    private final String title;

    public InnerWebURLSpan(String url, String title) {
        super(url);
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        Intent intent = WebViewActivity.createIntent(context, getURL(), title);
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
