/*
 * Play button handler. If the shared play list has a nonzero radio id and a current program, it
 * toggles the player between play and pause. Otherwise it starts from the activity's own playlist.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PlayerPlayToggleListener implements View.OnClickListener {

    final BasePlayerActivity activity;

    PlayerPlayToggleListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (PlayListManager.getPlayList().getRadioId() != 0L && PlayListManager.getPlayList().getCurrentProgram() != null) {
            LizhiCore.getPlayer().playOrPause();
            return;
        } else {
            // With an empty activity playlist the click does nothing, so the player is never
            // started without a program.
            if (activity.playlist.size() > 0) {
                BasePlayerActivity.playFirstProgram(activity.playlist.get(0));
                return;
            }
        }
    }
}
