/*
 * Runnable that starts the pull-to-refresh on the activity's pullRefreshView.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class SubCheckListTemplate3RefreshTask implements Runnable {

    final SubCheckListTemplate3Activity activity;

    SubCheckListTemplate3RefreshTask(SubCheckListTemplate3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pullRefreshView.startRefresh();
    }
}
