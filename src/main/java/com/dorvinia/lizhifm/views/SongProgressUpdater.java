/*
 * Updates one track's progress bar and remaining-time label from the view's shared timing fields.
 * It updates the first track when view.resumed is true and the second otherwise, and only while
 * that track is playing. The length comes from startTime and the position from endTime.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 播放进度更新
 */
final class SongProgressUpdater implements Runnable {
    final RecordSongView view;


    SongProgressUpdater(RecordSongView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.resumed) {
            RecordSongView recordSongView = view;
            long length = view.startTime;
            long pos = view.endTime;
            if (recordSongView.firstPlaying) {
                // Progress is in thousandths of the length: position 30000 of length 120000 gives
                // 250, and the label gets (120000 − 30000) / 1000 = 90.
                float progress = (float) (pos * 1000L) / length;
                String text = FormatUtils.formatDuration((length - pos) / 1000L);
                if (progress > 0) {
                    recordSongView.firstSongTime.setText(text);
                    recordSongView.firstProgress.setProgress((int) progress);
                }
            }
        } else {
            RecordSongView recordSongView = view;
            long length = view.startTime;
            long pos = view.endTime;
            if (recordSongView.secondPlaying) {
                float progress = (float) (pos * 1000L) / length;
                String text = FormatUtils.formatDuration((length - pos) / 1000L);
                if (progress > 0) {
                    recordSongView.secondSongTime.setText(text);
                    recordSongView.secondProgress.setProgress((int) progress);
                }
            }
        }


    }

}
