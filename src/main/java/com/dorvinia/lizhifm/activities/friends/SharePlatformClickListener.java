/*
 * On each click, looks up share item 22 from ShareManager2 and passes it with the held activity to
 * AddFriendsPlatformActivity.shareAppToFriend; ShareTypeTwoClickListener does the same with item
 * 24.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;

final class SharePlatformClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    SharePlatformClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
        ShareItem shareitem = ShareManager2.getManager().getItemById(22);
        AddFriendsPlatformActivity.shareAppToFriend(activity, shareitem);
    }
}
