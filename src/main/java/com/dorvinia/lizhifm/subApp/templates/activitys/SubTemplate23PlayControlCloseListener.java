/*
 * Close button handler for SubTemplate23PlaycontrolActivity: any click on the bound view finishes
 * the activity it was built with.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class SubTemplate23PlayControlCloseListener implements View.OnClickListener {
    SubTemplate23PlayControlCloseListener(SubTemplate23PlaycontrolActivity activity) {
        this.activity = activity;
    }

    final SubTemplate23PlaycontrolActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
