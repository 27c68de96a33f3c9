/*
 * Handles a player event on the main thread, then forwards it to each registered listener. Only
 * event 0, logged as completion, does work here: it stores -1 as the program's position, stops the
 * engine, and then either clears a timer whose last position is 4 or starts the next program.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

final class PlayerEventTask implements Runnable {
    final PlayerController controller;
    final String tag;
    final int event;

    PlayerEventTask(PlayerController controller, String tag, int event) {
        this.controller = controller;
        this.tag = tag;
        this.event = event;
    }

    @Override
    public final void run() {
        // programId is the second field of the "category,programId" tag, or empty when the tag has
        // no comma; the empty value is still passed to scheduleUpdate.
        String programId = "";
        if (!FormatUtils.isEmptyString(this.tag)) {
            String[] args = this.tag.split(",");
            if (args != null && args.length > 1) {
                programId = args[1];
            }
        }
        switch (this.event) {
            case 0:
                Logger.error("[PlayerController] fireEventChage: player_event_complete");
                LizhiCore.getAccountStorage().programPositionStorage.scheduleUpdate(programId, -1);
                LizhiCore.getAudioEngine().stop(false);
                // When the timer's last position is 4 the timer is reset and playback stays
                // stopped instead of moving on.
                if (TimerPreferences.getTimerLastPosition() == 4) {
                    TimerPreferences.saveTimer(0, 0, 0);
                    break;
                }
                PlayListManager.playNextProgram(true, true);
                break;
        }
        if (this.controller.listeners != null && this.controller.listeners.size() > 0) {
            for (PlayerListener listener : this.controller.listeners) {
                if (listener != null) {
                    listener.onPlayerEvent(this.tag, this.event);
                }
            }
        }
    }
}
