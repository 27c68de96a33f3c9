/*
 * Shows an animation-list drawable while the audio engine reports state 3 and a static icon
 * otherwise. On click it either calls a supplied MusicPlayViewClickListener or opens
 * SubCheckPlayControlTemplate8Activity. When attached, it reads the engine's current state to pick
 * the look, then registers with PlayerController and PlayListManager; detaching unregisters both,
 * so callbacks arrive only while attached. Of the callbacks, only onPlayStateChanged acts, posting
 * a runnable built with this view to the main handler.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate8Activity;

/**
 * 播放控制页面详情顶部的播放动画视图
 */
public class SubCheckTopBarMusicPlayView extends ImageView implements
		View.OnClickListener, PlayerListener, PlayListManager.PlaybackCallback {
	/**
	 * 播放器正在播放图标
	 */
	private int playingIconRes = R.drawable.bb_16_ic_playing;
	/**
	 * 播放器播放中的动画效果 animated-list
	 */
	private int playingAnimRes = R.anim.check_topbar_musicplayer_spec;
	
	/**
	 * 播放视图的点击事件处理,默认是打开播放详情
	 */
	private MusicPlayViewClickListener clickListener;

	public SubCheckTopBarMusicPlayView(Context context) {
		this(context, null);
	}

	public SubCheckTopBarMusicPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view listens to its own clicks, so onClick runs for every tap whether or not a
		// custom listener is set.
		setOnClickListener(this);
	}

	/**
	 * 开启播放状态动画视图
	 */
	public final void startPlayingAnimation() {
		// The image is replaced only when it is not yet an AnimationDrawable, so repeated calls do
		// not reset a running animation; playingAnimRes must inflate to an AnimationDrawable or
		// the cast below throws ClassCastException.
		if (!(getDrawable() instanceof AnimationDrawable)) {
			setImageResource(playingAnimRes);
		}

		// 对应的效果drawable
		AnimationDrawable animDrawable = (AnimationDrawable) getDrawable();
		if (!animDrawable.isRunning()) {
			animDrawable.start();
		}
	}

	/**
	 * 设置播放按钮在不同状态下的视觉效果资源，小于等于0的值保留当前资源
	 * 
	 * @param playingRes
	 *            播放图标资源id
	 * @param playingAnimRes
	 *            播放动画资源id
	 */
	public final void setIconResources(int playingRes, int playingAnimRes) {
		// New ids are only stored here; they show on the next startPlayingAnimation or
		// stopPlayingAnimation call, since nothing here reapplies the image.
		if (playingRes > 0) {
			this.playingIconRes = playingRes;
		}

		if (playingAnimRes > 0) {
			this.playingAnimRes = playingAnimRes;
		}
	}

	/**
	 * 暂停播放动画视图
	 */
	public final void stopPlayingAnimation() {
		if (getDrawable() instanceof AnimationDrawable) {
			AnimationDrawable animDrawable = (AnimationDrawable) getDrawable();
			if (animDrawable.isRunning()) {
				animDrawable.stop();
			}
		}

		// Runs even when no animation was present, so the static icon is always shown after this
		// call.
		setImageResource(playingIconRes);
	}

	@Override
	protected void onAttachedToWindow() {
		//开始根据状态播放对应的动画
		super.onAttachedToWindow();
		final int state = LizhiCore.getAudioEngine().getPlayState();
		// Only state 3 counts as playing here; every other state, including 0 and 2, shows the
		// static icon.
		if (state == 3) {
			startPlayingAnimation();
		} else {
			stopPlayingAnimation();
		}
		// Registration happens on each attach and is undone in onDetachedFromWindow, which keeps
		// the pair balanced across repeated attach and detach.
		PlayerController.getInstance().addListener(this);
		PlayListManager.addListener(this);
	}	

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// A custom listener fully replaces the default of opening the play-control activity, which
		// is given 0L.
		if (clickListener != null) {
			clickListener.onMusicPlayViewClick();
		} else {
			final Intent i = SubCheckPlayControlTemplate8Activity.createIntent(getContext(), 0L);
			getContext().startActivity(i);
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		PlayerController.getInstance().removeListener(this);
		PlayListManager.removeListener(this);
	}

	public void setMusicPlayViewClickListener(MusicPlayViewClickListener musicPlayViewClickListener) {
		this.clickListener = musicPlayViewClickListener;
	}
	
	public interface MusicPlayViewClickListener{
		void onMusicPlayViewClick();
	}
	
	@Override
	public final void onPlayOrderChanged(int playorderType) {
		
	}

	@Override
	public final void onPlayingProgramChanged(PlayingProgramData arg0, boolean arg1) {
		
	}

	@Override
	public final void onProgressChanged(String arg0, float arg1) {
		
	}

	@Override
	public final void onPlayerEvent(String arg0, int arg1) {
		
	}

	@Override
	public final void onPlayStateChanged(String arg0, int arg1, long arg2,
			boolean arg3) {
		// Each branch posts a runnable to LizhiApplicationDelegate.mainHandler instead of touching
		// the view directly: 0 and 2 post the init runnable, 1 and 4 the stop runnable, and 3 the
		// refresh runnable; other states are ignored.
		switch (arg1) {
		case 0:
		case 2:
			Logger.info("mediaPlayer state notify playing");
			LizhiApplicationDelegate.mainHandler
					.post(new TopBarPlayViewInitRunnable(this));
			break;
		case 1:
		case 4:
			LizhiApplicationDelegate.mainHandler.post(new TopBarPlayViewStopRunnable(this));
			break;
		case 3:
			Logger.info("mediaPlayer state notify playing");
			LizhiApplicationDelegate.mainHandler.post(new TopBarPlayViewRefreshRunnable(this));
			break;
		default:
			break;
		}
	}

	@Override
	public final void onProgramChanged(boolean arg0, long arg1, Program arg2,
			int arg3) {
		
	}

	@Override
	public final void onPlayerError(String arg0, int arg1) {
		
	}

	@Override
	public final void onChanged(boolean arg0, Program arg1, int arg2) {
		
	}
}
