/*
 * Runnable that reports a non-playing state to the activity and disables its controls, in that
 * order.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class PlayerPauseTask implements Runnable {

    final BasePlayerActivity activity;

    PlayerPauseTask(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onPlayStateChanged(false);
        activity.setControlsEnabled(false);
    }
}
