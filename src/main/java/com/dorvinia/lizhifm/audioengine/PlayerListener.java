/*
 * Callbacks that PlayerController fans out from its main-handler tasks; the controller also
 * implements them itself to receive player events.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.model.PlayingProgramData;

public interface PlayerListener {
    void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean z);

    void onProgressChanged(String str, float f);

    void onPlayerEvent(String str, int i);

    void onPlayStateChanged(String str, int i, long j, boolean z);

    void onPlayerError(String str, int i);
}
