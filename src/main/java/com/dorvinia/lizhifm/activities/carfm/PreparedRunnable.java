/*
 * Posted for player state 3: it sets the pause icon and progress timer as PlayingRunnable does,
 * but hides the buffering bar and text.
 */
package com.dorvinia.lizhifm.activities.carfm;

import android.view.View;

final class PreparedRunnable implements Runnable {
    final CarFMActivity activity;

    PreparedRunnable(final CarFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updatePlaybackState(true);
        if (activity.bufferingProgressBar != null) {
            activity.bufferingProgressBar.setVisibility(View.GONE);
            activity.bufferingText.setVisibility(View.GONE);
        }
    }
}
