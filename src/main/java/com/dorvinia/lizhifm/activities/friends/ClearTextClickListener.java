/*
 * Empties the validation message box of a ValidateFriendActivity. That activity attaches this
 * listener to sendButton, so the button clears the text rather than sending it.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class ClearTextClickListener
    implements View.OnClickListener
{
    final ValidateFriendActivity activity;

    ClearTextClickListener(ValidateFriendActivity validatefriendactivity)
    {
        activity = validatefriendactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.contentEdit.setText("");
    }
}
