package com.dorvinia.lizhifm.activities.profile;

import com.dorvinia.lizhifm.LizhiCore;

final class RetryRunnable implements Runnable {
    final UserProfileActivity activity;

    RetryRunnable(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void run() {
        // Cancels the pending delete request before retrying, so only one delete is in flight.
        LizhiCore.getNetSceneQueue().cancel(activity.deleteImageRequest);
        activity.retryDeleteImage();
    }
}
