/*
 * Click handler that closes SubTemplate23ProgramListActivity by calling finish on it.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class SubTemplate23ProgramListCloseListener implements View.OnClickListener {

    final SubTemplate23ProgramListActivity activity;

    SubTemplate23ProgramListCloseListener(SubTemplate23ProgramListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
