/*
 * Close button handler for the apply screen; a tap finishes the activity that created it.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class ApplyFMCloseClickListener implements View.OnClickListener {
    final ApplyFMActivity activity;

    ApplyFMCloseClickListener(final ApplyFMActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
