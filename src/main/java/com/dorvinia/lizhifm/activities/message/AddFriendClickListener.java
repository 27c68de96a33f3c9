package com.dorvinia.lizhifm.activities.message;

import android.view.View;

/**
 * "Add friend" bar of the chat: sends the friend request (op 85), whose reply ChatActivity shows.
 */
final class AddFriendClickListener implements View.OnClickListener {
  final ChatActivity activity;

  AddFriendClickListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ChatActivity.requestAddFriend(activity.jocketId);
  }
}
