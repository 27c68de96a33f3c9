package com.dorvinia.lizhifm.activities.fm;

/**
 * Starts the backup recovery once the user confirms the recover dialog.
 */
final class BackupRecoverConfirmListener implements Runnable {
    final NavBarActivity activity;

    BackupRecoverConfirmListener(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NavBarActivity.runRecoverTask(activity);
    }
}
