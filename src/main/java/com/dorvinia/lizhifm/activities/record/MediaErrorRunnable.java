/*
 * Handles a failure to open media in RecordActivity. It first calls captureState on the activity,
 * then shows a dialog with the tips title and the media error message.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class MediaErrorRunnable implements Runnable {
    final RecordActivity activity;

    MediaErrorRunnable(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    public final void run() {
        this.activity.captureState();
        String title = this.activity.getResources().getString(R.string.tips);
        String message = this.activity.getResources().getString(R.string.record_open_media_error);
        LoadingDialog.createAndShow(this.activity, title, message);
    }
}
