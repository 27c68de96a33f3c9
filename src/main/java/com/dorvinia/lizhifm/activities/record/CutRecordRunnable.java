/*
 * Starts cutting a recording in RecordActivity. It pauses the edit waveform playback if it is
 * playing, shows a progress dialog with the cut text and no cancel option, then starts a
 * CutTimeThread that is given this runnable.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.EditWaveView;

final class CutRecordRunnable implements Runnable {
    final RecordActivity activity;

    CutRecordRunnable(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    public final void run() {
        if(this.activity.waveView.playing) {
            EditWaveView waveView = this.activity.waveView;
            EditWaveView.pauseEditPlayer();
        }

        this.activity.showProgressDialog(this.activity.getString(R.string.cut_record), false, null);
        (new CutTimeThread(this)).start();
    }
}
