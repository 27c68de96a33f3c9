package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.liveplayer.LivePlayerHelper;

/**
 * Cancel action for event type 3; it passes the live id to each live player status listener, and
 * url is kept alongside it.
 */
final class NotifyLiveListenersRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;
	final long liveId;
	final String url;

	NotifyLiveListenersRunnable(ShowAlertDialogActivity activity, long liveId, String url)
	{
		this.activity = activity;
		this.liveId = liveId;
		this.url = url;
	}

	@Override
	public void run()
	{
		LivePlayerHelper livePlayer = LizhiCore.getLivePlayer();
		// A null or empty listener list makes this a no-op, and null entries are skipped.
		if (livePlayer.listeners != null && livePlayer.listeners.size() > 0)
		{
			for (LivePlayerHelper.StatusListener listener : livePlayer.listeners)
			{
				if (listener != null)
				{
					listener.onEvent(liveId);
				}
			}
		}
	}
}
