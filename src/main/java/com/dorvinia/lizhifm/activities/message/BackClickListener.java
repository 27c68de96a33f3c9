/*
 * Handles the back button: when the activity has page type 2 and its pager is on the first page,
 * it clears the notification badge before finishing the activity.
 */
package com.dorvinia.lizhifm.activities.message;

import android.view.View;

// 返回按钮响应
final class BackClickListener implements View.OnClickListener {
    final MessageGroupActivity activity;

    BackClickListener(MessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.pageType == 2) {
            if (activity.viewPager.getCurrentItem() == 0) {
                activity.clearNotifyBadge();
            }
        }
        activity.finish();
    }
}
