/*
 * Click handler that calls playOrPause on the audio engine; it ignores both the clicked view and
 * the stored activity, so every click makes the same call.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

final class PauseClickListener implements View.OnClickListener {
    PauseClickListener(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void onClick(View view) {
        LizhiCore.getAudioEngine().playOrPause();
    }
}
