/*
 * Forwards each click to AddFriendsPlatformActivity.clearSearch with the held activity and adds no
 * logic of its own.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

/**
 * Clears the search on the add-friends screen.
 */
final class RefreshClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    RefreshClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
        AddFriendsPlatformActivity.clearSearch(activity);
    }
}
