package com.dorvinia.lizhifm.activities.message;

import android.view.View;

import com.dorvinia.lizhifm.network.scene.ITRequestLongIdScene;

/**
 * "Blacklist" bar of the chat: puts the peer on the blacklist (op 86); the reply sets ChatActivity's flag.
 */
final class AddBlacklistClickListener implements View.OnClickListener {
  final ChatActivity activity;

  AddBlacklistClickListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ChatActivity.requestBlacklist(activity, ITRequestLongIdScene.MODE_ON);
  }
}
