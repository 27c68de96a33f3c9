/*
 * Posted by CarFMActivity for player states 0 and 2: it switches to the pause icon and progress
 * timer and shows the current buffering bar and text.
 */
package com.dorvinia.lizhifm.activities.carfm;

import android.view.View;

final class PlayingRunnable implements Runnable {
    final CarFMActivity activity;

    PlayingRunnable(final CarFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updatePlaybackState(true);
        if (activity.bufferingProgressBar != null) {
            activity.bufferingProgressBar.setVisibility(View.VISIBLE);
            activity.bufferingText.setVisibility(View.VISIBLE);
        }
    }
}
