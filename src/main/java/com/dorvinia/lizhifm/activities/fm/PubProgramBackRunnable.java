/*
 * Back action for the publish screen. The draft is saved before the event is logged and the screen
 * finishes, so it is stored before the activity goes away.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.j.a.a_2;

final class PubProgramBackRunnable implements Runnable {
    final PubProgramActivity activity;

    PubProgramBackRunnable(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.saveDraft();
        a_2.c(activity, "EVENT_ISSUE_BACK");
        activity.finish();
    }
}
