/*
 * Click handler for the done action. It builds an upload from the activity, sends it with the
 * activity's upload type and a true flag, and then logs an event.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;

final class PubProgramDoneListener implements View.OnClickListener {
    final PubProgramActivity activity;

    PubProgramDoneListener(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.sendUpload(PubProgramActivity.buildUpload(activity), activity.uploadType, true);
        a_2.c(activity, "EVENT_ISSUE_DONE");
    }
}
