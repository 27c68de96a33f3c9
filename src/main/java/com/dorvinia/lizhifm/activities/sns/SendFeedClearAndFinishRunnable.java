/*
 * Despite its name, stores the current title and content text in SettingsPrefs as the send-feed
 * draft, then finishes the activity.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.util.SettingsPrefs;

final class SendFeedClearAndFinishRunnable implements Runnable {
    final SendFeedActivity activity;

    SendFeedClearAndFinishRunnable(SendFeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        SettingsPrefs.setSendFeedTitle(activity.getTitleText());
        SettingsPrefs.setSendFeedContent(activity.getContentText());
        activity.finish();
    }
}
