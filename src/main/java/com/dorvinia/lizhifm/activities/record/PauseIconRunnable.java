package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;

/**
 * Edit playback started: the edit play button shows the pause icon, and its tag tells
 * CutPlayClickListener to pause on the next click.
 */
final class PauseIconRunnable implements Runnable {
    final RecordActivity activity;

    PauseIconRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.editPlayButton.setImageResource(R.drawable.btn_pause_selector);
        this.activity.editPlayButton.setTag(Boolean.TRUE);
    }
}
