/*
 * Finishes the AcceptNewFriendActivity it holds whenever its view is clicked, whichever view that
 * was.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class CloseClickListener
    implements android.view.View.OnClickListener
{
    final AcceptNewFriendActivity activity;

    CloseClickListener(AcceptNewFriendActivity acceptnewfriendactivity)
    {
        activity = acceptnewfriendactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
