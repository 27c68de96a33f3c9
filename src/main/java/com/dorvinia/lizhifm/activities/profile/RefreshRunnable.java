/*
 * Drops the activity's pending portrait upload request from the network queue, then has the
 * activity refresh its profile.
 */
package com.dorvinia.lizhifm.activities.profile;

import com.dorvinia.lizhifm.LizhiCore;

final class RefreshRunnable implements Runnable {
    final UserProfileActivity activity;

    RefreshRunnable(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.uploadPortraitRequest);
        activity.refreshProfile();
    }
}
