/*
 * Click handler that finishes the message notification settings activity; the switch listeners
 * commit their changes on each click, so nothing is saved here.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class MessageNotificationCloseListener
        implements View.OnClickListener
{
    final MessageNotificationActivity messageNotificationActivity;

    MessageNotificationCloseListener(MessageNotificationActivity activity)
    {
        messageNotificationActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.messageNotificationActivity.finish();
    }
}
