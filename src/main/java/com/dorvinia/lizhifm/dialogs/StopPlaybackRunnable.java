package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.AudioPlayerProxy;

/**
 * OK action for event type 2; it turns off the audio proxy's network alert, then calls playOrPause
 * on the core audio engine.
 */
final class StopPlaybackRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;

	StopPlaybackRunnable(ShowAlertDialogActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		AudioPlayerProxy.disableNetworkAlert();
		LizhiCore.getAudioEngine().playOrPause();
	}
}
