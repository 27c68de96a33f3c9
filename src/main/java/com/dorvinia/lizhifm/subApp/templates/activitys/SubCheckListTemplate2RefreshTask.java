/*
 * Runnable that starts the pull-to-refresh on the activity's grid view.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class SubCheckListTemplate2RefreshTask implements Runnable {

    final SubCheckListTemplate2Activity activity;

    SubCheckListTemplate2RefreshTask(SubCheckListTemplate2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.gridView.startRefresh();
    }
}
