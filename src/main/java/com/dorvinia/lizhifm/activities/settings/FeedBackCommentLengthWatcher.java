/*
 * Text watcher that shows the feedback comments toast once the text is longer than 10000
 * characters; it warns but never trims.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.ToastUtils;

final class FeedBackCommentLengthWatcher
        extends SimpleTextWatcher
{
    final FeedBackActivity feedBackActivity;

    FeedBackCommentLengthWatcher(FeedBackActivity activity)
    {
        feedBackActivity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        super.onTextChanged(text, start, before, count);
        // Checked on every change, so each edit beyond the limit toasts again; exactly 10000 stays
        // silent.
        if (text.length() > 10000) {
            ToastUtils.showToast(feedBackActivity, feedBackActivity.getString(R.string.feedback_toast_comments));
        }
    }
}
