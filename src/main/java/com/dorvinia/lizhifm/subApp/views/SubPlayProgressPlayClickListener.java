/*
 * Toggles playback when tapped, but only while a radio playlist is loaded and has a current
 * program; otherwise the tap does nothing.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

/**
 * 播放或暂停以恢复播放。
 */
final class SubPlayProgressPlayClickListener implements View.OnClickListener {
	final SubPlayProgressView playProgressView;

	SubPlayProgressPlayClickListener(SubPlayProgressView view) {
		playProgressView = view;
	}

	@Override
	public final void onClick(View v) {
		// A radio id of 0 is treated as no playlist loaded.
		if (PlayListManager.getPlayList().getRadioId() != 0 && PlayListManager.getPlayList().getCurrentProgram() != null) {
			LizhiCore.getAudioEngine().playOrPause();
		}
	}
}
