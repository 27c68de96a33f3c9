/*
 * Opens a chat with this profile's user when the button is tapped, or starts the login flow first
 * for a logged-out visitor; the activity supplies both the user id and the login start.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.message.ChatActivity;

final class ChatClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    ChatClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (LizhiCore.getAccountStorage().account.isLoggedIn()) {
            activity.startActivity(ChatActivity.createIntent(activity, activity.userId));
        } else {
            activity.startLogin();
        }
    }
}
