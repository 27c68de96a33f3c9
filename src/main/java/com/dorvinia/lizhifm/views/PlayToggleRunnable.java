/*
 * Runs when the first track's song ends and either restarts it or stops it, depending on
 * RecordManager.hasMusicA, the loop flag that the first track's repeat button writes. Both paths
 * reset the song's time label and progress bar.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.activities.record.RecordManager;

public final class PlayToggleRunnable implements Runnable {
    final RecordSongView view;
    public PlayToggleRunnable(RecordSongView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // With looping on, playback is paused and the display reset, then recording is toggled so
        // the song starts over.
        if (RecordManager.getInstance().hasMusicA) {
            RecordManager.getInstance().pauseRecording();
            if (view.firstSong != null) {
                view.firstSongTime.setText(view.firstSong.time);
            }
            view.firstProgress.setProgress(0);
            RecordManager.getInstance().toggleRecording();
        } else {
            view.onFirstSongFinished();
            if (view.firstSong != null) {
                view.firstSongTime.setText(view.firstSong.time);
            }
            view.firstProgress.setProgress(0);

            RecordManager.getInstance().pauseRecording();

            view.recordSongListener.onSongStopped();

            view.refreshFirstPlayState();

            view.recordSongListener.onSongChanged();
        }
    }
}
