/*
 * Posted for player states 1 and 4: it shows the play icon, cancels the progress timer and hides
 * the buffering bar and text.
 */
package com.dorvinia.lizhifm.activities.carfm;

import android.view.View;

final class StopRunnable implements Runnable {
    final CarFMActivity activity;

    StopRunnable(final CarFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updatePlaybackState(false);
        if (activity.bufferingProgressBar != null) {
            activity.bufferingProgressBar.setVisibility(View.GONE);
            activity.bufferingText.setVisibility(View.GONE);
        }
    }
}
