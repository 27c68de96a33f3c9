/*
 * Main-thread half of a play-state change. It takes the tag as "category,programId" and runs
 * per-state side effects: background network mode, saving the resume position, marking the program
 * played, and restarting the per-program play-duration timer. It then hands the unchanged tag,
 * state, position and exit flag to each registered listener. PlayerController posts it to the main
 * handler, so it runs after onPlayStateChanged has returned.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.Timer;

final class PlayStateTask implements Runnable {
    final PlayerController controller;
    final String tag;
    final int state;
    final long position;
    final boolean exit;
    final boolean isLivePlayMode;

    PlayStateTask(PlayerController controller, String tag, int state, long position, boolean exit, boolean isLivePlayMode) {
        this.controller = controller;
        this.tag = tag;
        this.state = state;
        this.position = position;
        this.exit = exit;
        this.isLivePlayMode = isLivePlayMode;
    }

    @Override
    public final void run() {
        Logger.error("[PlayerController] after tag = %s, state = %s, curPos = %s, isExit = %s", tag, Integer.valueOf(state), Long.valueOf(position), Boolean.valueOf(exit));
        String category = "";
        String programId = "";
        if (!FormatUtils.isEmptyString(tag)) {
            // For a tag "a,123" category is "a" and programId "123"; a tag without a comma leaves
            // both empty, so every id-dependent step below is skipped.
            String[] args = tag.split(",");
            if (args != null && args.length > 1) {
                category = args[0];
                programId = args[1];
            }
        }
        switch (state) {
            case 1:
                // States 1 and 4 switch the network queue to background mode while the app is not
                // active.
                if (!AppManager.getInstance().activated) {
                    LizhiCore.getNetSceneQueue().setBackgroundMode(true);
                }
                if (!FormatUtils.isEmptyString(programId)) {
                    UriCopier.markPlayed(Long.parseLong(programId));
                }
                break;
            case 2:
                // The position is stored only when category and id are present and the flag is
                // true; PlayerController passes false for the "-1000" tag, so those changes never
                // save a position.
                if (!(FormatUtils.isEmptyString(category) || FormatUtils.isEmptyString(programId) || !isLivePlayMode)) {
                    LizhiCore.getAccountStorage().programPositionStorage.scheduleUpdate(programId, (int) position);
                }
                if (!FormatUtils.isEmptyString(programId)) {
                    UriCopier.markPlayed(Long.parseLong(programId));
                }
                break;
            case 3:
                if (!FormatUtils.isEmptyString(programId)) {
                    long id = Long.parseLong(programId);
                    // Any running duration timer is cancelled before a new one is assigned, then
                    // the record is reset to start now with zero duration and saved as a string
                    // under the program id.
                    UriCopier.cancelTimer();
                    UriCopier.PlayRecord record = UriCopier.getOrCreateRecord(id, true);
                    record.startTime = System.currentTimeMillis();
                    Logger.error("yks EVENT_TYPE_DURATION id = %s, onProgramPlaying start = %s", Long.valueOf(id), Long.valueOf(record.startTime));
                    record.playDuration = 0;
                    UriCopier.prefs.edit().putString(String.valueOf(id), record.toString()).apply();
                    UriCopier.timer = new Timer("RealPlayDurationTimer");
                    // PlayDurationTask first runs 1000 ms after start and then every 1000 ms on
                    // the "RealPlayDurationTimer" thread.
                    UriCopier.timer.schedule(new PlayDurationTask(), 1000, 1000);
                }
                break;
            case 4:
                if (!(FormatUtils.isEmptyString(category) || FormatUtils.isEmptyString(programId) || !isLivePlayMode)) {
                    LizhiCore.getAccountStorage().programPositionStorage.scheduleUpdate(programId, (int) position);
                }
                if (!AppManager.getInstance().activated) {
                    LizhiCore.getNetSceneQueue().setBackgroundMode(true);
                }
                if (!FormatUtils.isEmptyString(programId)) {
                    UriCopier.markPlayed(Long.parseLong(programId));
                }
                break;
        }
        // Listeners are called after the local side effects, so they see the stored position and
        // played mark already applied.
        if (this.controller.listeners != null && this.controller.listeners.size() > 0) {
            for (PlayerListener listener : this.controller.listeners) {
                if (listener != null) {
                    listener.onPlayStateChanged(tag, state, position, exit);
                }
            }
        }
    }
}
