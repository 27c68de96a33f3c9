/*
 * Back button of MaterialListActivity: when the list was opened from recording, the audio engine
 * is enabled again before the activity finishes.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

final class MaterialListBackListener implements View.OnClickListener {
    final MaterialListActivity activity;

    MaterialListBackListener(MaterialListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.activity.isFromRecord) {
            LizhiCore.getAudioEngine().enable(true);
        }
        this.activity.finish();
    }
}
