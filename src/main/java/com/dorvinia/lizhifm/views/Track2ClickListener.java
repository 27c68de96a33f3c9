/*
 * Second-track version of the play toggle, keyed on RecordManager.secondaryAudio and
 * pendingRecord. For a present song that is not pending, it requires the file to exist and adds
 * its contribution as record material. It then passes the start or pause event on, calls
 * toggleRecordingAlt, refreshes the second play state and, if a listener is set, notifies
 * recordSongListener.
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

final class Track2ClickListener implements View.OnClickListener {
        final RecordSongView view;
        Track2ClickListener(RecordSongView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            SongInfo songInfo=RecordManager.getInstance().secondaryAudio;
            if(songInfo!=null&&!RecordManager.getInstance().pendingRecord)
            {
                File file = new File(songInfo.path);

                // A missing file shows a toast, and the toggle below is skipped.
                if (!file.exists()) {
                    ToastUtils.show(view.getContext(), view.getResources().getString(R.string.record_song_not_exist));
                    return;
                }
                Radio3 lzRadio = LizhiCore.getAccountStorage().contributionDao.getContribution(songInfo.contributionId);
                // A song with no stored contribution adds nothing; otherwise the storage result is
                // logged.
                if (lzRadio != null) {
                    ProgramStats lzProgram = new ProgramStats();
                    lzProgram.copyFrom(lzRadio);
                    Logger.error("add record material result=%s", LizhiCore.getAccountStorage().recordMaterialStorage.addRecordMaterial(lzProgram));
                }


            }

            // pendingRecord is read before toggleRecordingAlt, so the PAUSE event marks a click
            // made while it was set.
            if (RecordManager.getInstance().pendingRecord) {
                a_2.c(view.getContext(), "EVENT_RECORD_TRACK2_PAUSE");
            } else {
                a_2.c(view.getContext(), "EVENT_RECORD_TRACK2_START");
            }
            RecordManager.getInstance().toggleRecordingAlt();

            view.refreshSecondPlayState();

            if(view.recordSongListener!=null)
                view.recordSongListener.onSongChanged();

        }

    }
