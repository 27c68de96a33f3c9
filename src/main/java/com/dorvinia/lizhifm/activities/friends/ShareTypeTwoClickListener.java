/*
 * On each click, looks up share item 24 from ShareManager2 and passes it with the held activity to
 * AddFriendsPlatformActivity.shareAppToFriend; SharePlatformClickListener does the same with item
 * 22.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;

final class ShareTypeTwoClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    ShareTypeTwoClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
        ShareItem shareitem = ShareManager2.getManager().getItemById(24);
        AddFriendsPlatformActivity.shareAppToFriend(activity, shareitem);
    }
}
