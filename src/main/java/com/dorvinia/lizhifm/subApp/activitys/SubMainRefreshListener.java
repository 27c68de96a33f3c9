package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class SubMainRefreshListener implements View.OnClickListener {

    final SubMainActivity activity;

    SubMainRefreshListener(SubMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Content is refreshed before the exit control's visibility is updated.
     */
    @Override
    public final void onClick(View view) {
        this.activity.refreshContent();
        activity.updateExitVisibility();
    }
}
