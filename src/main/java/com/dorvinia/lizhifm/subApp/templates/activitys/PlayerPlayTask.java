/*
 * Runnable that reports a playing state to the activity and then enables its controls, in that
 * order.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class PlayerPlayTask implements Runnable {

    final BasePlayerActivity activity;

    PlayerPlayTask(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onPlayStateChanged(true);
        activity.setControlsEnabled(true);
    }
}
