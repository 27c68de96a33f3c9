/*
 * Completion step that runs on the main thread after a backup or recovery sync.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.SettingsPrefs;

final class BackupRecoverCompleteRunnable implements Runnable {
    final BackupRecoverCallback callback;

    BackupRecoverCompleteRunnable(BackupRecoverCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Logger.debug("yks BackupRecoverTask onComplete " + System.currentTimeMillis());
        // Only type 2 marks recovery as finished and refreshes the subscribe tab; every type then
        // dismisses the progress dialog.
        if (callback.task.type == 2) {
            SettingsPrefs.setFinishRecover(true);
            NavBarActivity.updateSubscribeFragment(callback.task.activity);
        }
        callback.task.activity.dismissProgressDialog();
    }
}
