/*
 * Click handler that calls PlayListManager.skipProgramOnce with true, the counterpart of
 * DisableAudioClickListener; onClick never reads the stored activity reference.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class EnableAudioClickListener implements View.OnClickListener {
    EnableAudioClickListener(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void onClick(View view) {
        PlayListManager.skipProgramOnce(true);
    }
}
