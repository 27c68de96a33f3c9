/*
 * Close button handler: a click on the bound view finishes the SubTemplate21PlayControlActivity it
 * was built with.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class PlayControlCloseListener implements View.OnClickListener {
    PlayControlCloseListener(SubTemplate21PlayControlActivity activity) {
        this.activity = activity;
    }

    final SubTemplate21PlayControlActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
