/*
 * Ignores every click; the activity it holds is never read.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class NoOpClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    NoOpClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
