/*
 * Click handler that moves playback of the owning BasePlayerActivity forward by passing +15000 to
 * its static seekBy. PlayerRewindListener passes -15000.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class PlayerForwardListener implements View.OnClickListener {

    final BasePlayerActivity activity;

    PlayerForwardListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BasePlayerActivity.seekBy(activity, 15000);
    }
}
