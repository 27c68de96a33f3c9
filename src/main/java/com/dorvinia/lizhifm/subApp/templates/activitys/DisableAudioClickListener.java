/*
 * Click handler that calls PlayListManager.skipProgramOnce with false; onClick never reads the
 * stored activity, so the result does not depend on which screen built it.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class DisableAudioClickListener implements View.OnClickListener {
    DisableAudioClickListener(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void onClick(View view) {
        PlayListManager.skipProgramOnce(false);
    }
}
