/*
 * Delayed check on the network state listener's activity. The status view is updated and logged
 * only if the network state is still 0 when this runs.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NavBarShowStateRunnable implements Runnable {
    final NavBarActivity.NetworkStateListener state;

    NavBarShowStateRunnable(NavBarActivity.NetworkStateListener state) {
        this.state = state;
    }

    @Override
    public final void run() {
        if (state.activity.networkState == 0) {
            state.activity.updateNetworkStatusView();
            Logger.debug("yks fireState postDelayed show time = %s", System.currentTimeMillis());
        }
    }
}
