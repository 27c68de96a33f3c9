package com.dorvinia.lizhifm.activities.message;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

/**
 * Back button of the chat's header: marks the chat read and closes it, as the Back key does.
 */
final class ChatCloseClickListener implements View.OnClickListener {
  final ChatActivity activity;

  ChatCloseClickListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    LizhiCore.getAccountStorage().messageStore.markRead(activity.jocketId);
    activity.finish();
  }
}
