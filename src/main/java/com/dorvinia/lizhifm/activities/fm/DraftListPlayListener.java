/*
 * Opens a restored draft for recording and upload. When CrashRestoreHelper reports a checked
 * restore, it passes an event key to a_2.c and starts RecordActivity with the draft id and path.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.CrashRestoreHelper;
import com.dorvinia.lizhifm.activities.record.RecordActivity;

final class DraftListPlayListener implements CrashRestoreHelper.RestoreCallback
{
	final DraftListActivity activity;
	
	DraftListPlayListener(DraftListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onRestore(boolean checked, long id, String fullPath)
	{
		// An unchecked result does nothing.
		if (checked)
		{
			a_2.c(activity, "EVENT_PLAY_RECORD");
			activity.startActivity(RecordActivity.getRecordIntentWithUpload(activity, 4, id, fullPath));
			// The transition must be set right after startActivity to apply to that launch.
			activity.overridePendingTransition(R.anim.enter_bottomtotop, R.anim.fade_out);
		}
	}
}
