/*
 * Text watcher that shows the delete button while the text is non-empty and hides it otherwise,
 * and toasts a warning when the text is longer than 100 characters.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.ToastUtils;

final class FeedBackContactLengthWatcher
        extends SimpleTextWatcher
{
    final FeedBackActivity feedBackActivity;

    FeedBackContactLengthWatcher(FeedBackActivity activity)
    {
        feedBackActivity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        super.onTextChanged(text, start, before, count);
        if ((text != null) && (text.length() > 0)) {
            feedBackActivity.deleteButton.setVisibility(View.VISIBLE);
        } else {
            feedBackActivity.deleteButton.setVisibility(View.GONE);
        }
        // Runs on every change, so each edit past 100 characters repeats the toast; exactly 100
        // passes silently.
        if (text.length() > 100) {
            ToastUtils.showToast(feedBackActivity, feedBackActivity.getString(R.string.feedback_toast_contact));
        }
    }
}
