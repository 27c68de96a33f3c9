package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

// 点击收起按钮事件
final class SendFeedHideOnClickListener implements View.OnClickListener {
    final SendFeedActivity activity;

    SendFeedHideOnClickListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // The emoji panel is hidden and takes no layout space.
        activity.emojiLayout.setVisibility(View.GONE);
    }
}
