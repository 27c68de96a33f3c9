/*
 * Second-track counterpart of the repeat toggle. RecordManager.hasMusicB decides the current mode;
 * the button icon, secondCycleOn and a toast switch to the other mode, and the flag is copied back
 * to the manager. ReplayToggleRunnable checks hasMusicB to choose between restarting and stopping
 * the second song.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.util.ToastUtils;

final class RepeatClickListener implements View.OnClickListener {
    final RecordSongView view;

    RepeatClickListener(RecordSongView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (RecordManager.getInstance().hasMusicB) {
            ToastUtils.show(view.getContext(), view.getResources().getString(R.string.cancel_song_play_cycle));
            view.secondCycleButton.setImageResource(R.drawable.btn_singlecycle_selector);
            view.secondCycleOn = false;
        } else {
            ToastUtils.show(view.getContext(), view.getResources().getString(R.string.song_play_cycle));
            view.secondCycleButton.setImageResource(R.drawable.btn_singlecycle_active_selector);
            view.secondCycleOn = true;
            // Only the switch to looping passes EVENT_RECORD_MUSIC_CYCLE on.
            a_2.c(view.getContext(), "EVENT_RECORD_MUSIC_CYCLE");
        }

        RecordManager.getInstance().hasMusicB = view.secondCycleOn;


    }
}
