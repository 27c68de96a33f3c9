/*
 * Posts the "program_playing_seek_end" notification. SeekBarListener schedules this one second
 * after a seek, after the seek-start notification.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.LizhiCore;

final class SeekEndRunnable implements Runnable {
    final SeekBarListener listener;
    SeekEndRunnable(SeekBarListener paramSeekBarListener) {this.listener = paramSeekBarListener;}

    @Override
    public final void run() {
        LizhiCore.getNotificationCenter().postNotification("program_playing_seek_end", (Object) null);
    }
}
