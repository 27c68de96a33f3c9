/*
 * Click handler for the first track's play button. Before starting a main song that exists and is
 * not yet playing, it checks that the file is on disk and records the song's contribution as
 * record material. It then passes a start or pause event to a_2.c, toggles recording through
 * RecordManager, notifies recordSongListener and refreshes the first track's play state.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.model.ProgramStats;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.LizhiCore;

import java.io.File;

final class Track1ClickListener implements View.OnClickListener {
        final RecordSongView view;
        Track1ClickListener(RecordSongView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            SongInfo mainTrack = RecordManager.getInstance().mainAudio;
            if (mainTrack != null
                    && !RecordManager.getInstance().playbackActive) {
                File file = new File(mainTrack.path);
                // A missing file shows a toast and returns before anything is toggled.
                if (!file.exists()) {
                    ToastUtils.show(view.getContext(), view.getResources().getString(R.string.record_song_not_exist));
                    return;
                }
                Radio3 lzRadio = LizhiCore.getAccountStorage().contributionDao.getContribution(mainTrack.contributionId);
                // Only a song with a stored contribution is copied into a ProgramStats and added;
                // the add result is logged at error level.
                if (lzRadio != null) {
                    ProgramStats lzProgram = new ProgramStats();
                    lzProgram.copyFrom(lzRadio);
                    Logger.error("add record material result=%s", LizhiCore.getAccountStorage().recordMaterialStorage.addRecordMaterial(lzProgram));
                }
            }
            // The event is chosen before toggling, so PAUSE means playback was active when the
            // button was clicked.
            if (RecordManager.getInstance().playbackActive) {
                a_2.c(view.getContext(), "EVENT_RECORD_TRACK1_PAUSE");
            } else {
                a_2.c(view.getContext(), "EVENT_RECORD_TRACK1_START");
            }
            RecordManager.getInstance().toggleRecording();

            if (view.recordSongListener != null) {

                view.recordSongListener.onSongChanged();
            }

            view.refreshFirstPlayState();
        }

    }
