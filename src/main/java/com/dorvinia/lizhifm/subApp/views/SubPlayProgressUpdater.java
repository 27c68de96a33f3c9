/*
 * Polls the audio engine for position and duration, pushes the played fraction to the progress
 * view, then re-arms the view's progress timer.
 */
package com.dorvinia.lizhifm.subApp.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

/**
 * 更新播放进度View的运行体 
 */
final class SubPlayProgressUpdater implements Condition {
	final SubPlayProgressView playProgressView;
	
	SubPlayProgressUpdater(SubPlayProgressView view) {
		playProgressView = view;
	}

	@Override
	public final boolean check() {
		float position = LizhiCore.getAudioEngine().getPosition();
		float duration = LizhiCore.getAudioEngine().getDuration();
		// The ratio is a fraction of the whole track, for example 30000 / 120000 gives 0.25; a
		// duration of 0 gives NaN or Infinity, which is passed on unchanged.
		playProgressView.setPlayProgress(position / duration);
		// Restarting the timer on every check is what makes the next update happen; without it the
		// progress would be set only once.
		playProgressView.progressTimer.start(1000L);
		return false;
	}
}
