/*
 * Version update callback. On failure it waits one second on the main handler and then runs the
 * backup recovery check.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;

final class NavBarUpdateCallback implements UpdateVersionUtil.UpdateCallback {
    final NavBarActivity activity;

    NavBarUpdateCallback(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateFailed() {
        LizhiApplicationDelegate.mainHandler.postDelayed(new NavBarDelayedRunnable(this), 1000L);
    }
}
