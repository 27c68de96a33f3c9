/*
 * Click handler that moves playback of the owning BasePlayerActivity back by passing -15000 to
 * seekBy. The forward listener passes +15000.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class PlayerRewindListener implements View.OnClickListener {

    final BasePlayerActivity activity;

    PlayerRewindListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BasePlayerActivity.seekBy(activity, -15000);
    }
}
