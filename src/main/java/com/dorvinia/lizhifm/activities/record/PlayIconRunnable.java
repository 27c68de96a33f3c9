package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;

/**
 * Edit playback stopped: the edit play button shows the play icon again and starts playback on the
 * next click.
 */
final class PlayIconRunnable implements Runnable {
    final RecordActivity activity;

    PlayIconRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.waveView.playing = false;
        this.activity.editPlayButton.setImageResource(R.drawable.btn_play_selector);
        this.activity.editPlayButton.setTag(null);
    }
}
