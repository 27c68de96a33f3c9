/*
 * Runs on the pause window's handler after each accepted progress report and redraws the seek bar,
 * on a scale of 0 to 1000, and the elapsed-time label. A pending seek result holds the display
 * while it matches the current second. When position and duration agree in whole seconds, the bar
 * is filled and the label copies the total record time.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

final class ProgressUpdater implements Runnable {
        final RecordPauseWindow pauseWindow;
        ProgressUpdater(RecordPauseWindow window) {
            this.pauseWindow = window;
        }

        @Override
        public final void run() {
            int s1 = (int) (pauseWindow.playDuration / 1000);
            int s2 = (int) (pauseWindow.playPosition / 1000);

            // With pendingSeekPosition 12, a position of 12400 ms gives s2 12, so nothing is
            // drawn; at 13000 ms the pending value is cleared to -1 and drawing resumes.
            if (pauseWindow.pendingSeekPosition != -1) {
                if (pauseWindow.pendingSeekPosition == s2) {
                    return;
                } else {
                    pauseWindow.pendingSeekPosition = -1;
                }
            }

            if (s1 == s2) {
                pauseWindow.progressBar.setProgress(1000.0F);
                pauseWindow.realTimeText.setText(pauseWindow.recordTimeText.getText().toString());
            } else {

                float progress = Math.min(1f, Math.max(0f, 1f * pauseWindow.playPosition / pauseWindow.playDuration));

                int nProgress = (int) (progress * 1000.0F);
                Logger.debug("RecordPauseWindow setPlayProgress progress = " + progress + " nProgress = " + nProgress);
                pauseWindow.progressBar.setProgress(nProgress);


                if (pauseWindow.lastShownSecond != s2) {
                    pauseWindow.lastShownSecond = s2;

                    pauseWindow.realTimeText.setText(FormatUtils.formatDuration((long) s2));
                }
            }
        }
    }
