/*
 * Shows a mini player bar with the current program's name, its radio cover, a play/pause button
 * and a progress bar. It registers with PlayerController and PlayListManager and may start
 * progressTimer in its constructor rather than on attach, so release() is the only place that
 * unregisters and cancels the timer, and it must be called when the view is discarded. Player
 * state changes become runnables posted to the main handler; of the other callbacks, only
 * onPlayingProgramChanged does anything.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.ResourceCache;

public class SubTemplate21PlayProgressView extends RelativeLayout implements
		PlayerListener,PlayListManager.PlaybackCallback {
	/**
	 * Empty interface; the field of this type is only tested for null to choose a debug log line.
	 */
	public interface ProgramChangeListener{
	}
	private ImageView coverView;
	private ImageView controlButton;
	private TextView programNameText;
	private ProgressBar progressBar;
	/**
	 * Ticks SubTemplate21ProgressTicker with this view; it runs only between start and cancel in
	 * setProgressTimerRunning.
	 */
	RepeatingTimer progressTimer = new RepeatingTimer(new SubTemplate21ProgressTicker(this), false);
	private ProgramChangeListener programChangeListener;
	/**
	 * Kept for the ResourceCache.getDrawable2 lookups in setBtnPlayOrPauseState.
	 */
	Context context;
	
	public SubTemplate21PlayProgressView(Context context) {
		this(context, null);
	}

	public SubTemplate21PlayProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflate(context, R.layout.sub_template21_play_progress_view, this);
		coverView = (ImageView) findViewById(R.id.sub_home_play_radio_cover);
		controlButton = (ImageView) findViewById(R.id.sub_home_play_control_img);
		programNameText = (TextView) findViewById(R.id.sub_home_program_name);
		progressBar = (ProgressBar) findViewById(R.id.sub_home_play_control_progressbar);
		controlButton.setOnClickListener(new SubTemplate21PlayToggleListener(this));
		setOnClickListener(new SubTemplate21ControlClickListener(this));
		PlayerController.getInstance().addListener(this);
		PlayListManager.addListener(this);
		final int state = LizhiCore.getAudioEngine().getPlayState();
		// States 0, 2 and 3 all count as playing for the initial button and timer; for example,
		// state 2 shows the pause selector and starts the ticker, while any other state shows the
		// play selector and cancels it.
		boolean playStatus = state == 3
				|| state == 2
				|| state == 0;
		setBtnPlayOrPauseState(playStatus);
		setProgressTimerRunning(playStatus);
		// 当前播放的是节目name，设置
		PlayListManager.getPlayList().getCurrentProgram();
		Program program = PlayListManager.getPlayList().getCurrentProgram();
		if (program != null) {
			programNameText.setText(program.name);
		}
		// Always takes the else branch here, since the field starts null and no setter can run
		// before the constructor finishes.
		if (programChangeListener != null){
			Logger.debug("YKS fireProgramChange");
		}
		else{
			Logger.debug("YKS mProgramChangeListener is null");
		}
		if(program != null){
			setRadioCover(program.radioId);
		}
	}
	/** 启动progress的显示 */
	final void setProgressTimerRunning(final boolean enabled) {
		if (enabled) {
			// Starts the ticker with the argument 10; false cancels it, which release() also does.
			progressTimer.start(10L);
		} else {
			progressTimer.cancel();
		}
	}

	/** 显示暂停或者恢复的按钮状态 */
	final void setBtnPlayOrPauseState(boolean isPlaying) {
		try{
		if (isPlaying) {
			controlButton.setImageDrawable(ResourceCache.getInstance()
					.getDrawable2(
							R.drawable.sub_template21_playgress_pause_selector,
							context));
		} else {
			controlButton.setImageDrawable(ResourceCache
					.getInstance()
					.getDrawable2(
							R.drawable.sub_template21_playprogress_play_selector,
							context));
		}
		}catch(OutOfMemoryError e){
			// An OutOfMemoryError while loading the selector is logged and swallowed, leaving the
			// button's previous image.
			Logger.error(e);
		}
	}
	/** 设置专辑封面 */
	private void setRadioCover(long radioId) {
		// A non-positive id skips the lookup, and a radio missing from radioStorage leaves the
		// cover unchanged.
		if (radioId > 0) {
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
			if (radio != null) {
				ImageLoader.getInstance().displayImage(radio.cover.original.url, coverView);
			}
		}
	}
	public final void release() {
		// Reverses the constructor's registrations; without this call the view stays registered
		// with the controller and the play list.
		PlayerController.getInstance().removeListener(this);
		PlayListManager.removeListener(this);
		progressTimer.cancel();
	}
	@Override
	public final void onPlayStateChanged(String arg0, int arg1, long arg2,
			boolean arg3) {
		// 0 and 2 post the no-seek playing runnable, while 3 posts a separate with-seek one; 1 and
		// 4 post the stopped runnable.
		switch (arg1) {
		case 0:
		case 2:
			Logger.info("mediaPlayer state notify playing");
			LizhiApplicationDelegate.mainHandler
					.post(new SubTemplate21ShowPlayingNoSeek(this));
			break;
		case 1:
		case 4:
			Logger.info("mediaPlayer state notify stop");
			LizhiApplicationDelegate.mainHandler
					.post(new SubTemplate21ShowStopped(this));
			break;
		case 3:
			Logger.info("mediaPlayer state notify playing");
			LizhiApplicationDelegate.mainHandler.post(new SubTemplate21ShowPlayingWithSeek(this));
			break;
		default:
			break;
		}
	}
	@Override
	public final void onPlayingProgramChanged(PlayingProgramData data, boolean arg1) {
		if (data != null) {
			// The name text is set from data.radioIcon; null data leaves the text as it is.
			programNameText.setText(data.radioIcon);
			if (programChangeListener != null){
				Logger.debug("YKS fireProgramChange");
			}
			else
			{
				Logger.debug("YKS mProgramChangeListener is null");
			}
		}
	}
	@Override
	public final void onPlayOrderChanged(int arg0) {}
	@Override
	public final void onChanged(boolean fetched, Program program,
			int nextOrPre) {
	}
	@Override
	public final void onProgramChanged(boolean fetched, long programId, Program p,
			int nextOrPre) {
	}
	@Override
	public final void onPlayerError(String arg0, int arg1) {
	}

	@Override
	public final void onProgressChanged(String arg0, float arg1) {
	}
	@Override
	public final void onPlayerEvent(String arg0, int arg1) {
	}

	public void setPlayProgress(float playProgress) {
		// Clamps to [0, 1] before scaling, and the int cast truncates: 0.456 gives 45, 1.3 gives
		// 100 and -0.2 gives 0.
		progressBar.setProgress( (int)(Math.min(1, Math.max(0, playProgress)) * 100));
	}
	public void setProgramChangeListener(ProgramChangeListener programChangeListener) {
		this.programChangeListener = programChangeListener;
	}
}
