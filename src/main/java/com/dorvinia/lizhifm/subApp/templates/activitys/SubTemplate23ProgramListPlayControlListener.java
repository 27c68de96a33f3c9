/*
 * Click handler that opens SubTemplate23PlaycontrolActivity, built by its newIntent from the
 * program list activity.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class SubTemplate23ProgramListPlayControlListener implements View.OnClickListener {

    final SubTemplate23ProgramListActivity activity;

    SubTemplate23ProgramListPlayControlListener(SubTemplate23ProgramListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(SubTemplate23PlaycontrolActivity.newIntent(activity));
    }
}
