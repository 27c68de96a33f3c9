/*
 * Toggles looping of the first track. The current state is read from RecordManager.hasMusicA; the
 * button icon and view.firstCycleOn are set to the opposite, and a toast names the new mode. The
 * flag is then written back so manager and view agree. PlayToggleRunnable reads the same flag when
 * the song ends.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.j.a.a_2;

final class RepeatAltClickListener implements View.OnClickListener {
        final RecordSongView view;
        RepeatAltClickListener(RecordSongView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            if (RecordManager.getInstance().hasMusicA) {
                ToastUtils.show(view.getContext(), view.getResources().getString(R.string.cancel_song_play_cycle));
                view.firstCycleButton.setImageResource(R.drawable.btn_singlecycle_selector);
                view.firstCycleOn = false;
            } else {
                ToastUtils.show(view.getContext(), view.getResources().getString(R.string.song_play_cycle));
                view.firstCycleButton.setImageResource(R.drawable.btn_singlecycle_active_selector);
                view.firstCycleOn = true;
                a_2.c(view.getContext(), "EVENT_RECORD_MUSIC_CYCLE");
            }

            // Written after both branches, so the manager always ends equal to firstCycleOn.
            RecordManager.getInstance().hasMusicA = view.firstCycleOn;

        }

    }
