package com.dorvinia.lizhifm.activities.profile;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.friends.ValidateFriendActivity;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;

final class AddFriendClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    AddFriendClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Logged-out users go to login. A user who already sent a friend request gets it accepted on
        // command 85, handled by scene identity in onNetworkEnd; all others go to the validation
        // screen.
        if (LizhiCore.getAccountStorage().account.isLoggedIn()) {
            if (LizhiCore.getAccountStorage().friendMsgStorage.hasMessageFrom(activity.userId)) {
                activity.addFriendRequest = new FriendMessageScene(1, activity.userId, 0);
                LizhiCore.getNetSceneQueue().send(activity.addFriendRequest);
            } else {
                activity.startActivity(ValidateFriendActivity
                        .createIntent(activity, activity.userId));
            }
        } else {
            activity.startLogin();
        }
    }
}
