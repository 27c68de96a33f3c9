/*
 * Shows one program row with title, duration, date, share and download counts, and a play/pause
 * button. setProgram is the entry point: it moves the notification-center and download-listener
 * registrations from the old program to the new one, then binds the views. Play-state,
 * program-update and property-update notifications re-bind all or part of the row, and download
 * events refresh the download button. Clicks go to the package-private listener classes, which
 * read program, programOptions and downloadButton directly.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.notification.NotificationTimestamp;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.MarqueeControlTextView;

/**
 * 节目列表中的一项
 */
public final class SubProgramItemView extends LinearLayout implements NotificationObserver, DownloadDao.DownloadListener {
	/**
	 * Package-private because the click listeners read it; null until setProgram is called, and
	 * every update path checks it first.
	 */
	Program program;
	/**
	 * Caller-supplied handler for play and share; may be null, in which case share clicks do
	 * nothing and play only bumps the local count.
	 */
	ProgramItemListener programOptions;
	private MarqueeControlTextView titleView;
	private TextView durationView;
	private TextView timeView;
	private TextView shareCountView;
	private View shareLayout;
	private ImageView playOrPauseButton;
	private View shareButton;
	/**
	 * Package-private so the download click listener can forward clicks to it.
	 */
	SubDownloadBtn downloadButton;
	private final OnClickListener playClickListener = new SubProgramPlayClickListener(this);
	private final OnClickListener shareClickListener = new SubProgramShareClickListener(this);

	public static interface ProgramItemListener {

		void onProgramPlay(long programId);
		
		void onProgramShare(Program program);
	}

	public SubProgramItemView(Context context) {
		super(context, null);
		inflate(context, R.layout.sub_view_program_list_item, this);
		titleView = (MarqueeControlTextView)findViewById(R.id.program_item_text_name);
		durationView = (TextView)findViewById(R.id.program_item_text_duration);
		timeView = (TextView)findViewById(R.id.program_item_text_time);
		shareLayout = findViewById(R.id.program_list_item_menu_layout_share);
		playOrPauseButton = (ImageView)findViewById(R.id.program_list_item_menu_btn_playorpause);
		shareButton = findViewById(R.id.program_list_item_menu_btn_share);
		downloadButton = (SubDownloadBtn) findViewById(R.id.program_list_item_menu_btn_download);
		shareCountView = (TextView) findViewById(R.id.program_list_item_menu_text_share_count);
		// Starts in the not-playing icon until a program is bound.
		setPlayingState(false);
		shareLayout.setOnClickListener(shareClickListener);
		shareButton.setOnClickListener(shareClickListener);
		playOrPauseButton.setOnClickListener(playClickListener);
		downloadButton.setOnClickListener(new SubProgramDownloadClickListener(this));
	}

	/**
	 * 当前播放的这个节目，是不是正在播放？！
	 * @param programId 节目id
	 * @return 是否正在播放
	 */
	public static boolean isPlaying(long programId) {
		// Counts as playing only when the playlist's current program has this id and the engine
		// state is 3, 2 or 0; any other state shows as not playing.
		int playerState = LizhiCore.getAudioEngine().getPlayState();
		Program program = PlayListManager.getPlayList().getCurrentProgram();
		return program != null && program.programId == programId
				&& (playerState == 3 || playerState == 2 || playerState == 0);
	}

	/**
	 * 绑定这条记录！
	 */
	private void bindViews() {
		if (program != null) {
			titleView.setCanMarquee(false);
			titleView.setText(FormatUtils.nullToEmpty(program.name));
			// Duration is in seconds and shown as minutes and seconds, e.g. 125 becomes 02'05''.
			durationView.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
			// createTime is in seconds; multiplying by 1000 gives the milliseconds DateFormat
			// expects.
			timeView.setText(DateFormat.format("yyyy-MM-dd", program.createTime * 1000l));
			if (program != null) {
				setPlayingState(isPlaying(program.programId));
				updateCounts();
				downloadButton.setProgram(program);
			}
		}
	}

	/**
	 * 更新各种计数，比如 分享次数 下载次数
	 */
	public final void updateCounts() {
		if (program != null) {
			shareCountView.setText(FormatUtils.formatCompactNumber(program.sharedCount));
			downloadButton.setDownloadCountText(FormatUtils.formatCompactNumber(program.downloadCount));
		}
	}

	/**
	 * 各种通知，关注的
	 * @param key the key of notification
	 * @param ob need related object
	 */
	@Override
	public final void onNotification(String key, Object ob) {
		Logger.error("xiaoming ProgramListItem onNotify key=%s,obj=%s,mProgram=%s",key,ob,program);
		if (program != null) {
			if ("notification_key_expand".equals(key)) {
				// The object must be a Long program id; a null or other type throws here.
				long programId = (Long) ob;
				// Only rows other than the expanded program reset their marquee, and they reset it
				// from their own playing state.
				if (program.programId != programId) {
					setCanMarquee(false);
					titleView.setCanMarquee(isPlaying(program.programId));
				}
			} else if ("updateProgramItemPlayState".equals(key)) {
				NotificationTimestamp timeStamp = (NotificationTimestamp) ob;
				if (timeStamp != null) {
					// The notification's timestamp field carries the program id, and type carries
					// the play state, using the same state values as isPlaying.
					boolean playing = (timeStamp.timestamp == program.programId) 
							&& (timeStamp.type == 3 || timeStamp.type == 2 || timeStamp.type == 0);
					setPlayingState(playing);
					titleView.setCanMarquee(playing);
				}
			} else if (Program.updateProgramKey(program.programId).equals(key)) {
				// A full program update re-binds every view; a property update only refreshes the
				// counts.
				bindViews();
			} else if (Program.updateProgramPropertyKey(program.programId).equals(key)) {
				updateCounts();
			}
		}
	}

	/**
	 * 设置播放状态图标
	 * @param playing 是否正在播放？
	 */
	public final void setPlayingState(boolean playing) {
		// If decoding the icon runs out of memory the error is logged and the previous icon stays.
		try {
			if (playing) {
				playOrPauseButton.setImageResource(R.drawable.program_pause_selector);
			} else {
				playOrPauseButton.setImageResource(R.drawable.program_play_selector);
			}
		} catch (OutOfMemoryError e) {
			Logger.error(e);
		}
	}

	@Override
	public final void onProgramAdded(long id) {
		// Download events arrive for all programs, so each one is filtered to this row's id before
		// refreshing the button.
		if (program != null && program.programId == id) {
			downloadButton.setProgram(program);
		}
	}

	@Override
	public final void onProgramRemoved(long id) {
		if (program != null && program.programId == id) {
			downloadButton.setProgram(program);
		}
	}

	@Override
	public final void onProgramStatusChanged(long id) {
		if (program != null && program.programId == id) {
			downloadButton.setProgram(program);
		}
	}

	@Override
	public final Context getObserverContext() {
		return getContext();
	}

	public final void setCanMarquee(boolean canMarquee) {
		if (program != null) {
			titleView.setCanMarquee(isPlaying(program.programId));
		}
	}
	
	@Override
	public final void setPressed(boolean pressed) {
		super.setPressed(pressed);
		// Mirrors the row's pressed state onto the download button's shadow.
		downloadButton.setShadowPressed(pressed);
	}

	public final void setProgram(Program program) {
		// Removes the old registrations before assigning the new program, because the per-program
		// keys are built from the old id; otherwise a reused row would keep receiving the previous
		// program's updates.
		LizhiCore.getNotificationCenter().removeObserver("notification_key_expand", this);
		LizhiCore.getNotificationCenter().removeObserver("updateProgramItemPlayState", this);
		if (this.program != null) {
			LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramLaudKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(this.program.programId), this);
		}
		// Removing before adding keeps exactly one download-listener registration when setProgram
		// is called repeatedly.
		LizhiCore.getAccountStorage().downloadDao.removeListener(this);
		this.program = program;
		LizhiCore.getAccountStorage().downloadDao.addListener(this);
		LizhiCore.getNotificationCenter().addObserver("notification_key_expand", this);
		LizhiCore.getNotificationCenter().addObserver("updateProgramItemPlayState", this);
		if (this.program != null) {
			LizhiCore.getNotificationCenter().addObserver(Program.updateProgramKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().addObserver(Program.updateProgramLaudKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(this.program.programId), this);
		}
		// Binding last ensures the views reflect the new program after all observers are in place.
		bindViews();
	}

	public final void setProgramOptions(ProgramItemListener options) {
		this.programOptions = options;
	}

}
