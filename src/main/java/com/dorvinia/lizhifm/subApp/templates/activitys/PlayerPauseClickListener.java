/*
 * Click handler that calls PlayListManager.skipProgramOnce with false and ignores the view. It is
 * the counterpart of PlayerResumeClickListener, which passes true.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PlayerPauseClickListener implements View.OnClickListener {

    final BasePlayerActivity activity;

    PlayerPauseClickListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayListManager.skipProgramOnce(false);
    }
}
