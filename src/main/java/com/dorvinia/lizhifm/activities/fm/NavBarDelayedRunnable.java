/*
 * Delayed step, posted after a failed version update, that runs the nav bar activity's backup
 * recovery check.
 */
package com.dorvinia.lizhifm.activities.fm;

final class NavBarDelayedRunnable implements Runnable {
    final NavBarUpdateCallback callback;

    NavBarDelayedRunnable(NavBarUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        NavBarActivity.checkBackupRecovery(callback.activity);
    }
}
