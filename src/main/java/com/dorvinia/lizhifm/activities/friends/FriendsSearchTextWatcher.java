/*
 * Filters the friends list as the search text changes and switches the clear button to match. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class FriendsSearchTextWatcher implements TextWatcher {
    final FriendsActivity activity;

    FriendsSearchTextWatcher(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence csq, int start, int before, int count) {
        // The text is trimmed, so input made only of spaces counts as empty.
        String word = csq.toString().trim();
        if (FormatUtils.isNullOrEmpty(word)) {
            activity.searchDeleteButton.setVisibility(View.GONE);
            // When the field is empty, the full friends list goes back into the adapter and the
            // clear button is hidden.
            activity.adapter.setFriends(activity.friends);
        } else {
            activity.searchDeleteButton.setVisibility(View.VISIBLE);
            // Non-empty text shows the clear button and hands the filtering to
            // FriendsActivity.filterFriends.
            FriendsActivity.filterFriends(activity, word);
        }
    }

}
