/*
 * Callback for the result of a recording crash restore. A restore opens the recorder for the saved
 * program and content; otherwise the draft list opens.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.CrashRestoreHelper;
import com.dorvinia.lizhifm.activities.record.RecordActivity;

final class NavBarRecordCallback implements CrashRestoreHelper.RestoreCallback {
    final NavBarActivity activity;

    NavBarRecordCallback(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRestore(boolean useCrash, long programId, String content) {
        if (useCrash) {
            a_2.c(activity, "EVENT_PLAY_RECORD");
            // Request code 12 lets the activity match the recorder's result when it returns.
            activity.startActivityForResult(
                    RecordActivity.getRecordIntentWithUpload(activity, 1, programId, content), 12);
            activity.overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
        } else {
            activity.openDraftList();
        }
    }
}
