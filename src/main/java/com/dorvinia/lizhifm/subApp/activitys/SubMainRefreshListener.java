package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class SubMainRefreshListener implements View.OnClickListener {

    final SubMainActivity activity;

    SubMainRefreshListener(SubMainActivity activity) {
        this.activity = activity;
    }

    /**
     * A tap on the exit overlay closes it, like the back key does.
     */
    @Override
    public final void onClick(View view) {
        this.activity.menuShown = false;
        activity.updateExitVisibility();
    }
}
