/*
 * Cancel button on the send-feed page. If the title or the content holds text, a confirm dialog
 * appears whose action saves both as a draft and finishes; only when both are null or empty does
 * the page finish at once.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 发布帖子取消事件
 */
final class SendFeedExitListener implements View.OnClickListener {
    final SendFeedActivity activity;

    SendFeedExitListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: an empty title and the content "hi" make the inner test false, so the dialog is
        // shown.
        if (!(FormatUtils.isNullOrEmpty(activity.getContentText()) && FormatUtils.isNullOrEmpty(activity.getTitleText()))) {
            activity.showConfirmDialog(
                    activity.getResources().getString(R.string.tips),
                    activity.getResources().getString(R.string.send_feed_exist_content),
                    new SendFeedClearDraftRunnable(this));
        } else {
            activity.finish();
        }
    }
}
