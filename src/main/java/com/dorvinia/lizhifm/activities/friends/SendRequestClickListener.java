/*
 * Sends the friend validation request through ValidateFriendActivity.sendValidateRequest; the
 * activity attaches it to its header's right button.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class SendRequestClickListener
    implements View.OnClickListener
{
    final ValidateFriendActivity activity;

    SendRequestClickListener(ValidateFriendActivity validatefriendactivity)
    {
        activity = validatefriendactivity;
    }

    @Override
    public final void onClick(View view)
    {
        ValidateFriendActivity.sendValidateRequest(activity);
    }
}
