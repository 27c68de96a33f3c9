/*
 * Top bar play view handler for SubTemplate20RadioListActivity. It reads the radio id of the
 * current playlist and opens SubTemplate20RadioInfoActivity for it with the argument 1. When no
 * radio is loaded and the id is 0 or less, the click does nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Intent;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.subApp.templates.views.SubCheckTopBarMusicPlayView;

final class RadioListPlayViewListener implements SubCheckTopBarMusicPlayView.MusicPlayViewClickListener {
    RadioListPlayViewListener(SubTemplate20RadioListActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioListActivity activity;

    @Override
    public final void onMusicPlayViewClick() {
        long l0 = PlayListManager.getPlayList().getRadioId();
        if (l0 > 0L) {
            Intent intent = SubTemplate20RadioInfoActivity.createIntent(this.activity, l0, 1);
            this.activity.startActivity(intent);
        }
    }
}
