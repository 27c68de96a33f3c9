/*
 * Opens the invite-friends screen on click, building the intent with
 * AddInviteFriendActivity.createIntent and the held activity as context.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class InviteFriendClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    InviteFriendClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(AddInviteFriendActivity.createIntent(activity));
    }
}
