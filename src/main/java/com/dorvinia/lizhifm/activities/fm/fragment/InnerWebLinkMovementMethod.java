/*
 * Link movement method for the album intro that, when text is attached, swaps each valid URL span
 * for an InnerWebURLSpan and keeps errors in touch handling from escaping.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.InnerWebURLSpan;

/**
 * 优化web的url
 */
final class InnerWebLinkMovementMethod extends LinkMovementMethod {
    final FMSpecialFragment fragment;

    InnerWebLinkMovementMethod(FMSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        super.initialize(widget, text);
        // Each replacement keeps the old span's start, end and flags so the new link covers the
        // same text; spans whose URL fails URLUtil.isValidUrl stay as plain URLSpans.
        URLSpan[] urlSpans = text.getSpans(0, text.length(), URLSpan.class);
        if ((urlSpans != null) && (urlSpans.length > 0)) {
            // 将有效的链接替换为InnerWebURLSpan
            for (URLSpan span : urlSpans) {
                String spanUrl = span.getURL();
                if (URLUtil.isValidUrl(spanUrl)) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    int flags = text.getSpanFlags(span);
                    text.removeSpan(span);
                    InnerWebURLSpan innerSpan = new InnerWebURLSpan(spanUrl, null);
                    text.setSpan(innerSpan, start, end, flags);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = false;
        try {
            // Any exception from the base touch handling is logged, and the touch is then reported
            // as not handled (false).
            result = super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
        	Logger.error(e);
        }
        return result;
    }
}
