/*
 * Runnable that reports a playing state to the activity and then disables its controls. It differs
 * from PlayerPlayTask only in that second argument.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class PlayerLoopTask implements Runnable {

    final BasePlayerActivity activity;

    PlayerLoopTask(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onPlayStateChanged(true);
        activity.setControlsEnabled(false);
    }
}
