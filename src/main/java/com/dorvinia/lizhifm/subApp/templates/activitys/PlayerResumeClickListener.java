/*
 * Click handler that calls PlayListManager.skipProgramOnce with true and ignores the view.
 * PlayerPauseClickListener passes false.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PlayerResumeClickListener implements View.OnClickListener {

    final BasePlayerActivity activity;

    PlayerResumeClickListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayListManager.skipProgramOnce(true);
    }
}
