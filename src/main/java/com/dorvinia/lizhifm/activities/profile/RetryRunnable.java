package com.dorvinia.lizhifm.activities.profile;

import com.dorvinia.lizhifm.LizhiCore;

final class RetryRunnable implements Runnable {
    final UserProfileActivity activity;

    RetryRunnable(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void run() {
        // The delete's progress dialog was cancelled: the request is dropped and the page shows
        // the pictures as they stand.
        LizhiCore.getNetSceneQueue().cancel(activity.deleteImageRequest);
        activity.refreshProfile();
    }
}
