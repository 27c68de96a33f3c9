/*
 * A history list row that shows a program and switches its play button between play and pause
 * images. It registers with the notification center for play-state updates only while attached to
 * a window, and removes itself when detached. Each update compares the notified program id with
 * this row's program and checks that the play state is 3, 2 or 0. isProgramPlaying applies the
 * same test to the audio engine's current program.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.notification.NotificationTimestamp;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;

public class SubHistoryListItem extends RelativeLayout implements NotificationObserver
{
	public ImageView coverImage;
	public TextView titleView;
	public TextView subtitleView;
	public TextView timeView;
	public TextView countView;
	public ImageView playButton;
	/**
	 * The row's bound program; onNotification reads program.item.programId, so it must be set
	 * before updates arrive while attached.
	 */
	public ProgramTask program;
	CheckChangeListener checkChangeListener;

	public SubHistoryListItem(Context context)
	{
		super(context);
	}

	public SubHistoryListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * 判断指定节目是否为当前播放的节目，且播放状态为 3、2 或 0
	 */
	public static boolean isProgramPlaying(long programId)
	{
		int state = LizhiCore.getAudioEngine().getPlayState();
		Program originProgram = PlayListManager.getPlayList().getCurrentProgram();
		// The program must be the playlist's current one, and the engine state must be one of 3, 2
		// or 0.
		if (originProgram != null && originProgram.programId == programId && (state == 3 || state == 2 || state == 0))
		{
			return true;
		}
		return false;
	}

	@Override
	public final void onNotification(String key, Object value)
	{
		if ("updateProgramItemPlayState".equals(key))
		{
			NotificationTimestamp timestamp = (NotificationTimestamp) value;
			if (timestamp != null)
			{
				// The notification's timestamp field carries the program id and type carries the
				// play state; state codes 3, 2 and 0 count as playing, as in isProgramPlaying.
				setPlaying(timestamp.timestamp == program.item.programId && (timestamp.type == 3 || timestamp.type == 2 || timestamp.type == 0));
			}
		}

	}

	public final void setPlaying(boolean playing)
	{
		if (playing)
			playButton.setImageDrawable(getResources().getDrawable(R.drawable.program_pause_selector));
		else
			playButton.setImageDrawable(getResources().getDrawable(R.drawable.program_play_selector));
	}

	@Override
	public Context getObserverContext()
	{
		return getContext();
	}

	public interface CheckChangeListener
	{
		public void onIndexChanged(int index);

		public void onCheckChanged(boolean isChecked);
	}

	public void setCheckChangeListener(CheckChangeListener checkChangeListener)
	{
		this.checkChangeListener = checkChangeListener;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Registering on attach and removing on detach keeps off-screen or recycled rows from
		// receiving updates.
		LizhiCore.getNotificationCenter().addListener("updateProgramItemPlayState", this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		LizhiCore.getNotificationCenter().removeListener("updateProgramItemPlayState", this);
	}

	/**
	 * Both listeners are created with this row, one for taps on the content and one for the check
	 * action.
	 */
	public View.OnClickListener contentClickListener = new HistoryItemClickListener(this);

	public View.OnClickListener actionClickListener = new HistoryItemCheckListener(this);
}
