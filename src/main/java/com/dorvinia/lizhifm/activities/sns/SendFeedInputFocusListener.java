/*
 * Focus listener for the send-feed input: gaining focus sets the emoji panel to GONE, while losing
 * focus changes nothing.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

// 输入框的获取焦点监听
final class SendFeedInputFocusListener implements View.OnFocusChangeListener {
    final SendFeedActivity activity;

    SendFeedInputFocusListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.emojiLayout.setVisibility(View.GONE);
        }
    }
}
