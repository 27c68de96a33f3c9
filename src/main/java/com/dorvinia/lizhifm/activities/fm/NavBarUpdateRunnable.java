/*
 * Deferred task that starts the nav bar activity's version check when it is run.
 */
package com.dorvinia.lizhifm.activities.fm;

final class NavBarUpdateRunnable implements Runnable {
    final NavBarActivity activity;

    NavBarUpdateRunnable(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NavBarActivity.requestVersionCheck(activity);
    }
}
