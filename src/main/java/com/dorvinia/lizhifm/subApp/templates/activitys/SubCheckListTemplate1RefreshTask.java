/*
 * Runnable that starts the pull-to-refresh on the activity's list view.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class SubCheckListTemplate1RefreshTask implements Runnable {

    final SubCheckListTemplate1Activity activity;

    SubCheckListTemplate1RefreshTask(SubCheckListTemplate1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.listView.startRefresh();
    }
}
