package com.dorvinia.lizhifm.activities.message;

import android.view.View;

import com.dorvinia.lizhifm.network.scene.ITRequestLongIdScene;

/**
 * "Remove from blacklist" bar of the chat: takes the peer off the blacklist (op 86); the reply sets ChatActivity's flag.
 */
final class RemoveBlacklistClickListener implements View.OnClickListener {
  final ChatActivity activity;

  RemoveBlacklistClickListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ChatActivity.requestBlacklist(activity, ITRequestLongIdScene.MODE_OFF);
  }
}
