/*
 * Shows the forbidden-channel error dialog on the record activity. Its action is
 * ChannelForbiddenDismissRunnable, which tears recording down and closes the screen.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;

final class ChannelForbiddenRunnable implements Runnable
{
    final RecordActivity activity;
    
    ChannelForbiddenRunnable(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        this.activity.showMessageDialogWithAction(this.activity.getResources().getString(R.string.record_channel_forbidden_error_title), this.activity.getResources().getString(R.string.record_channel_forbidden_error), new ChannelForbiddenDismissRunnable(this));
    }
}
