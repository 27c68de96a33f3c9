/*
 * Handles the row's play button: reports the click, then toggles the engine if this program is
 * already current, otherwise asks the row's listener to play it and bumps its local play count.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;

/**
 * 播放按钮的点击事件
 */
final class SubProgramPlayClickListener implements View.OnClickListener {
	final SubProgramItemView item;

	SubProgramPlayClickListener(SubProgramItemView item) {
		this.item = item;
	}
	
	public final void onClick(View v) {
		Analytics.trackEvent(item.getContext(), "click_radio_play");

		// 节目的播放
		Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
		// Same program: toggle in place and redraw the icon from the engine's new state.
		if (currentProgram != null && currentProgram.programId == item.program.programId) {
			LizhiCore.getAudioEngine().playOrPause();
			if (SubProgramItemView.isPlaying(item.program.programId)) {
				item.setPlayingState(true);
			} else {
				item.setPlayingState(false);
			}
		} else {
			// Another program: only a program found in storage is handed to the listener; the
			// local play count is bumped even when no listener is set.
			Program program = LizhiCore.getAccountStorage().programStorage
					.getProgram(item.program.programId);
			if (program != null) {
				if (item.programOptions != null) {
					item.programOptions.onProgramPlay(item.program.programId);
				}
				if (item.program != null){
					item.program.replayCount++;
				}
				item.updateCounts();
			}
		}
	}
}
