/*
 * Jumps the chat log to its last row when tapped; with no adapter or an empty one it does nothing,
 * so no selection of -1 is made.
 */
package com.dorvinia.lizhifm.activities.message;

import android.view.View;

// 滚动到底部
final class ScrollToBottomListener implements View.OnClickListener {

    final ChatActivity chatActivity;

    ScrollToBottomListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onClick(View v) {
        if (chatActivity.chatAdapter != null && chatActivity.chatAdapter.getCount() > 0) {
            chatActivity.chatLogListView.setSelection(chatActivity.chatAdapter.getCount() - 1);
        }
    }

}
