/*
 * Click handler that toggles play and pause on the audio engine. It acts only when the playlist
 * has a nonzero radio id and a current program; otherwise the click does nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class SubTemplate21PlayToggleListener implements View.OnClickListener {
    final SubTemplate21PlayProgressView view;

    SubTemplate21PlayToggleListener(SubTemplate21PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (PlayListManager.getPlayList().getRadioId() != 0L && PlayListManager.getPlayList().getCurrentProgram() != null) {
            LizhiCore.getAudioEngine().playOrPause();
        }

    }
}
