/*
 * Deferred task that builds the nav bar activity's tabs when it is run.
 */
package com.dorvinia.lizhifm.activities.fm;

final class NavBarLoadRunnable implements Runnable {
    final NavBarActivity activity;

    NavBarLoadRunnable(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.initTabs();
    }
}
