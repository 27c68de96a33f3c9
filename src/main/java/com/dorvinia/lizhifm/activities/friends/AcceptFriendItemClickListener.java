/*
 * Opens the profile of the user who sent a tapped notice in the accept-friends list. It reads the
 * Notice at the clicked position from the activity's adapter and starts UserProfileActivity for
 * that notice's fromId.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.Notice;

final class AcceptFriendItemClickListener implements AdapterView.OnItemClickListener
{
    final AcceptNewFriendActivity activity;

    AcceptFriendItemClickListener(AcceptNewFriendActivity acceptnewfriendactivity)
    {
        activity = acceptnewfriendactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        Notice notice = (Notice)activity.adapter.getItem(i);
        // A null item at that position opens nothing.
        if(notice != null)
            activity.startActivity(UserProfileActivity.newIntent(activity, notice.fromId));
    }
}
