package com.dorvinia.lizhifm.activities.message;

import com.dorvinia.lizhifm.LizhiCore;

/**
 * Pull to refresh in the chat: ten older messages more are loaded, the list keeps its place on the
 * first new one, and the refresh indicator stops.
 */
final class ChatLoadMoreRunnable implements Runnable {
  final ChatActivity activity;

  ChatLoadMoreRunnable(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    int before = activity.chatAdapter.getCount();
    activity.loadCount = before + 10;
    activity.chatAdapter.setMessages(LizhiCore.getAccountStorage().messageStore.getMessages(activity.jocketId, activity.loadCount));
    activity.chatAdapter.notifyDataSetChanged();
    activity.chatLogListView.setSelection(Math.max(0, activity.chatAdapter.getCount() - before));
    activity.swipeRefreshLayout.setRefreshing(false);
  }
}
