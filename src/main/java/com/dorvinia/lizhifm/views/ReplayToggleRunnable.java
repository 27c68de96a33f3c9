/*
 * Handles the end of the second track's song. With hasMusicB set, it stops playback, resets time
 * and progress, and toggles the second recording path to start again. Otherwise it finishes the
 * song, stops playback and notifies recordSongListener of the stop and of the change.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.activities.record.RecordManager;

public final class ReplayToggleRunnable implements Runnable {
    final RecordSongView view;
    public ReplayToggleRunnable(RecordSongView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (RecordManager.getInstance().hasMusicB) {
            RecordManager.getInstance().stopPlayback();
            // secondSong is read without a null check, so this must only run while a second song
            // is set.
            view.secondSongTime.setText(view.secondSong.time);
            view.secondProgress.setProgress(0);
            RecordManager.getInstance().toggleRecordingAlt();
        } else {
            view.onSecondSongFinished();
            view.secondSongTime.setText(view.secondSong.time);
            view.secondProgress.setProgress(0);
            RecordManager.getInstance().stopPlayback();

            view.recordSongListener.onSongStopped();

            view.refreshSecondPlayState();

            view.recordSongListener.onSongChanged();
        }
    }

    }
