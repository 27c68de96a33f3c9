/*
 * Clears the finished-recovery flag in settings and refreshes the subscribe tab so that it
 * reflects the reset.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.util.SettingsPrefs;

final class NavBarResetRunnable implements Runnable {
    final NavBarActivity activity;

    NavBarResetRunnable(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SettingsPrefs.setFinishRecover(false);
        NavBarActivity.updateSubscribeFragment(activity);
    }
}
