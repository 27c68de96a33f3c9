/*
 * Finishes the ValidateFriendActivity on click; that activity attaches it to its header's left
 * button.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class FinishClickListener
    implements View.OnClickListener
{
    final ValidateFriendActivity activity;

    FinishClickListener(ValidateFriendActivity validatefriendactivity)
    {
        activity = validatefriendactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
