package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.LizhiCore;

/**
 * OK action for event type 3; it starts the live stream for the given live id and url through the
 * core live player, passing the loop flag through.
 */
final class PlayLiveRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;
	final long liveId;
	final String url;
	final boolean loop;

	PlayLiveRunnable(ShowAlertDialogActivity activity, long liveId, String url, boolean loop)
	{
		this.activity = activity;
		this.liveId = liveId;
		this.url = url;
		this.loop = loop;
	}

	@Override
	public void run()
	{
		LizhiCore.getLivePlayer().playStream(liveId, url, loop);
	}
}
