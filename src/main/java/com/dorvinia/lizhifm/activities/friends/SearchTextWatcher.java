/*
 * Shows the search clear button on the add-friends screen only while the search box holds
 * non-whitespace text, and updates it after every edit. The other two callbacks do nothing.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class SearchTextWatcher
    implements TextWatcher
{
    final AddFriendsPlatformActivity activity;

    SearchTextWatcher(AddFriendsPlatformActivity addfriendsplatformactivity)
    {
        activity = addfriendsplatformactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // The text is trimmed, so a box holding only spaces still hides the button.
        String searchKey = editable.toString().trim();
        if(FormatUtils.isNullOrEmpty(searchKey))
            activity.searchDeleteButton.setVisibility(View.GONE);
        else
            activity.searchDeleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
