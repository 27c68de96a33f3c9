/*
 * Dialog action for the pause window's cancel flow: if a PauseCallback is set, it calls onRerecord
 * and passes EVENT_RECORD_REPLAY_RERECORD to a_2.c; otherwise it does nothing.
 */
package com.dorvinia.lizhifm.views;

import com.j.a.a_2;

final class RerecordRunnable implements Runnable {
        final RecordPauseWindow pauseWindow;
        RerecordRunnable(RecordPauseWindow window) {
            this.pauseWindow = window;
        }

        @Override
        public final void run() {
            if (pauseWindow.listener != null) {
                pauseWindow.listener.onRerecord();
                a_2.c(pauseWindow.context, "EVENT_RECORD_REPLAY_RERECORD");
            }


        }
    }
