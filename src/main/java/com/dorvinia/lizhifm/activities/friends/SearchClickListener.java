/*
 * Starts a friend search from the add-friends input, and does nothing if the key is blank or only
 * whitespace. Otherwise it stores the trimmed key and hides the keyboard. It then calls
 * resetSearch, activateSearch, updateListVisibility and startSearch in that order.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class SearchClickListener
    implements View.OnClickListener
{
    final AddFriendsPlatformActivity activity;

    SearchClickListener(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void onClick(View view)
    {
        String searchKey = activity.searchInput.getText().toString().trim();
        if(!FormatUtils.isNullOrEmpty(searchKey))
        {
            activity.searchKeyword = searchKey;
            activity.hideKeyboard();
            AddFriendsPlatformActivity.resetSearch(activity);
            AddFriendsPlatformActivity.activateSearch(activity);
            activity.updateListVisibility();
            AddFriendsPlatformActivity.startSearch(activity, searchKey);
        }
    }
}
