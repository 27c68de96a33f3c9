/*
 * Main-thread task that passes a new playing program and its flag to every non-null registered
 * listener, logging the data once per listener.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ProgramChangedTask implements Runnable {
    final PlayerController controller;
    final PlayingProgramData programData;
    /**
     * Holds the flag that onPlayingProgramChanged receives as isLivePlayMode.
     */
    final boolean isPlaying;

    ProgramChangedTask(PlayerController controller, PlayingProgramData programData, boolean isPlaying) {
        this.controller = controller;
        this.programData = programData;
        this.isPlaying = isPlaying;
    }

    @Override
    public final void run() {
        if (this.controller.listeners != null && this.controller.listeners.size() > 0) {
            for (PlayerListener listener : this.controller.listeners) {
                if (listener != null) {
                    Logger.debug("Player4_1Widget fireOnPlayingProgramChanged data=%s", this.programData);
                    listener.onPlayingProgramChanged(this.programData, this.isPlaying);
                }
            }
        }
    }
}
