package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Waits on the activity's lock until the encoder reports it is done (onRelease) or the wait is
 * cancelled (onCutCancel, onDestroy). A committed recording is then finished on the main thread.
 */
final class RecordProcessThread extends Thread {
    final RecordActivity activity;
    final boolean commit;
    final boolean showProgress;

    RecordProcessThread(RecordActivity activity, boolean commit, boolean showProgress) {
        this.activity = activity;
        this.commit = commit;
        this.showProgress = showProgress;
    }

    @Override
    public final void run() {
        synchronized (this.activity.lock) {
            if (!this.activity.encodeWaiting) {
                try {
                    this.activity.lock.wait();
                } catch (InterruptedException e) {
                    Logger.error(e);
                }
            }
        }
        final boolean encoded = this.activity.encodeWaiting;
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (commit && encoded) {
                    RecordActivity.finishRecording(activity);
                } else if (showProgress) {
                    activity.dismissProgressDialog();
                }
            }
        });
    }
}
