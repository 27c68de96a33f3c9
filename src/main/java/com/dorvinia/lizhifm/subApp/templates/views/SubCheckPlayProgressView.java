package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 放在播放控制界面上方的播放进度条和前后15s的控制按钮
 */
public class SubCheckPlayProgressView extends LinearLayout implements
		PlayerListener {
	private SeekBar seekBar;
	private ImageView preView;
	private ImageView nextView;
	private TextView durationText;
	@SuppressWarnings("unused")
	private Context context;
	/**
	 * Ticks PlayProgressTicker with this view; it only runs between start and cancel in
	 * setBtnFwdRwdSeekBarEnabled.
	 */
	RepeatingTimer progressTimer = new RepeatingTimer(new PlayProgressTicker(this), false);
	boolean paused;
	
	public SubCheckPlayProgressView(Context context) {
		this(context, null);
	}
	
	public SubCheckPlayProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.bb_check_play_progress_view_8, this);
		this.context = context;
		seekBar = (SeekBar) findViewById(R.id.progressbar);
		preView = (ImageView) findViewById(R.id.img_pre15);
		nextView = (ImageView) findViewById(R.id.img_next15);
		durationText = (TextView) findViewById(R.id.duration);
		preView.setOnClickListener(new SeekBackClickListener(this));
		nextView.setOnClickListener(new SeekForwardClickListener(this));
		seekBar.setMax(100);
		seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
		// The listener is registered before the state is read, so a state change after the read
		// still reaches this view.
		PlayerController.getInstance().addListener(this);
		final int state = LizhiCore.getAudioEngine().getPlayState();
		// The timer and both skip buttons start enabled only for engine states 0, 2 and 3.
		setBtnFwdRwdSeekBarEnabled(state == 3 || state == 2 || state == 0);
	}
	private void showPlayPosition(int cur_time, int total_time) {
		// Negative times and updates while paused are ignored, so the last shown text stays.
		if (cur_time >= 0 && !paused) {
			Logger.debug("YKS curTime :" + cur_time);
			String strCurplaySecond = FormatUtils.formatDuration((long) cur_time);
			String strDuration = FormatUtils.formatDuration((long) total_time);
			Logger.debug("YKS playPosStr :" + strCurplaySecond);
			durationText.setText(strCurplaySecond + "/" + strDuration);
		}
	}

	/** 按偏移量(毫秒)移动播放位置，并限制在节目时长之内 */
	static void seekBy(SubCheckPlayProgressView view, int offset) {
		int position = LizhiCore.getAudioEngine().getPosition() + offset;
		int duration = LizhiCore.getAudioEngine().getDuration();
		// Clamp: at or below 0 becomes 0, at or past the end becomes one second before the end,
		// e.g. duration 60000, position 65000 gives 59000.
		if (position <= 0) {
			position = 0;
		} else if (position >= duration) {
			position = duration - 1000;
		}
		view.setPlayProgress((float) position / duration);
		// Milliseconds are turned into seconds here, e.g. 59000 / 1000 = 59.
		view.showPlayPosition(position / 1000, duration / 1000);
		LizhiCore.getAudioEngine().seekTo(position);
	}

	static void updatePlayPosition(SubCheckPlayProgressView view, int cur_time, int total_time) {
		view.showPlayPosition(cur_time, total_time);
	}

	final void setBtnFwdRwdSeekBarEnabled(final boolean enabled) {
		if (enabled) {
			progressTimer.start(10L);
		} else {
			progressTimer.cancel();
		}
		preView.setEnabled(enabled);
		nextView.setEnabled(enabled);
	}
	
	final void setPlayProgress(final float playProgress) {
		// Clamped to 0..1, then scaled to the max of 100 set in the constructor and truncated,
		// e.g. 0.456 gives 45.
		seekBar.setProgress((int)(Math.min(1, Math.max(0, playProgress)) * 100));
	}
	@Override
	public final void onPlayingProgramChanged(PlayingProgramData arg0,
			boolean arg1) {}
	@Override
	public final void onProgressChanged(String arg0, float arg1) {}
	@Override
	public final void onPlayerEvent(String arg0, int arg1) {}
	@Override
	public final void onPlayerError(String arg0, int arg1) {}
	@Override
	public final void onPlayStateChanged(String program, int state,
			long position, boolean userClick) {
		// Views are never touched here; each state group posts its own runnable to the main
		// handler.
		switch (state) {
		case 0:
		case 2:
			LizhiApplicationDelegate.mainHandler
					.post(new DisableSeekBarRunnable(SubCheckPlayProgressView.this));
			break;
		case 1:
		case 4:
			LizhiApplicationDelegate.mainHandler
					.post(new DisableSeekBarDelayedRunnable(SubCheckPlayProgressView.this));
			break;
		case 3:
			LizhiApplicationDelegate.mainHandler
					.post(new EnableSeekBarRunnable(SubCheckPlayProgressView.this));
			break;
		default:
			break;
		}
	}
}
