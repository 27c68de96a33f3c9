/*
 * Confirm action from SendFeedExitListener: saves the current title and content text to
 * SettingsPrefs as the send-feed draft, then finishes the activity through the listener's
 * reference.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.util.SettingsPrefs;

final class SendFeedClearDraftRunnable implements Runnable {
    final SendFeedExitListener listener;

    SendFeedClearDraftRunnable(SendFeedExitListener listener) {
        this.listener = listener;
    }

    public final void run() {
        SettingsPrefs.setSendFeedTitle(listener.activity.getTitleText());
        SettingsPrefs.setSendFeedContent(listener.activity.getContentText());
        listener.activity.finish();
    }
}
