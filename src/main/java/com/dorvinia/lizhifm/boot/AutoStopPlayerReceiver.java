/*
 * Broadcast receiver that stops playback and shows a system-level dialog offering to pause or
 * continue. createStopIntent builds the PendingIntent that delivers a given action here. It acts
 * only while the player binder exists, and stops either when the intent has no action or when the
 * timeout action arrives between 00:00 and 06:59.
 */
package com.dorvinia.lizhifm.boot;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Calendar;

public class AutoStopPlayerReceiver extends BroadcastReceiver {
	public static PendingIntent createStopIntent(Context context, String action) {
		Intent intent = new Intent(context, AutoStopPlayerReceiver.class);
		intent.setAction(action);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per action, updating it
		// on repeated calls.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public void onReceive(final Context context, Intent intent) {
		boolean doStop = false;

		Logger.error("[AutoStopPlayerReceiver] intent.action = " + intent.getAction());
		if (MediaPlayerService.getPlayerBinder() != null) {
			int state = -1;
			try {
				state = MediaPlayerService.getPlayerBinder().getPlayState();
			} catch (Exception e) {
				Logger.error(e);
				// A failed state query is treated as state 1, which is not one of the states that
				// get stopped.
				state = 1;
			}

			boolean isNightTime = false;
			if ("com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout".equals(intent.getAction())) {
				int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				isNightTime = hour >= 0 && hour <= 6;
			}

			if (intent.getAction() == null || isNightTime) {
				// Only states 0, 2 and 3 are stopped, and the dialog appears only after such a
				// stop.
				if (state == 3 || state == 2 || state == 0) {
					try {
						MediaPlayerService.getPlayerBinder().stop(true);
					} catch (Exception e) {
						Logger.error(e);
					}
					doStop = true;
				}
				
				if (doStop) {
					Dialog dialog = DialogFactory.showCommonDialogWithButtons(context, context.getString(R.string.warm_tips),
							context.getString(R.string.play_two_hours), context.getString(R.string.pause), null, context.getString(R.string.continue_play),
							new AutoStopRunnable(this));
					dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT); // 设置系统级Alert
					dialog.show();
				}
			}
		}
	}
}
