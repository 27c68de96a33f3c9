/*
 * Closes the AddFriendsPlatformActivity it was built with by calling finish() on any click,
 * whichever view was clicked.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class CloseAddFriendsClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    CloseAddFriendsClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
