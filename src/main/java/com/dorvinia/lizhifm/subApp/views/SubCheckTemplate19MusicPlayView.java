/*
 * Image button that shows an animated icon while the player is in state 3 and a static selector
 * otherwise, and opens the template-19 play control screen when tapped. While attached to a window
 * it is registered with PlayerController and PlayListManager, and on attach it sets the icon from
 * the audio engine's current state. onPlayStateChanged maps each state to one of three Runnable
 * classes and posts it to the main handler, so the work runs on the main thread whichever thread
 * reports the state. The other player and playlist callbacks are empty.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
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
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate19PlayControlActivity;

/**
 * 节目播放按钮控件 .
 * 
 */
public class SubCheckTemplate19MusicPlayView extends ImageView implements View.OnClickListener,
    PlayerListener, PlayListManager.PlaybackCallback {
  public SubCheckTemplate19MusicPlayView(Context context) {
    this(context, null);
  }

  public SubCheckTemplate19MusicPlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(this);
  }

  /**
   * 启动播放动画.
   */
  public final void startPlayingAnimation() {
    // The animation resource is loaded only when the drawable is not already an AnimationDrawable,
    // and a running animation is left alone, so repeated calls don't restart the frames.
    if (!(getDrawable() instanceof AnimationDrawable)) {
      setImageResource(R.anim.sub_check_topbar_musicplayer_spec_template19);
    }
    AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
    if (!animationDrawable.isRunning()) {
      animationDrawable.start();
    }
  }

  /**
   * 停止播放动画.
   */
  public final void stopPlayingAnimation() {
    if (getDrawable() instanceof AnimationDrawable) {
      AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
      if (animationDrawable.isRunning()) {
        animationDrawable.stop();
      }
    }
    // The static selector is set on every call, replacing the animation drawable, so the next
    // startPlayingAnimation loads the animation again.
    setImageResource(R.drawable.sub_check_template19_musicplayer_selector);

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The icon is set from the engine state before listeners are added, so it is right before any
    // callback arrives.
    if (LizhiCore.getAudioEngine().getPlayState() == 3) {
      startPlayingAnimation();
    } else {
      stopPlayingAnimation();
    }
    PlayerController.getInstance().addListener(this);
    // Both registrations are undone in onDetachedFromWindow.
    PlayListManager.addListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    PlayerController.getInstance().removeListener(this);
    PlayListManager.removeListener(this);
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    getContext().startActivity(SubTemplate19PlayControlActivity.newIntent(this.getContext()));
    NBSEventTraceEngine.onClickEventExit();
  }

  //----------------- 播放回调----------------
  @Override
  public void onPlayOrderChanged(int mode) {

  }

  @Override
  public void onPlayStateChanged(String programId, int state, long timestamp,
      boolean updateFromServer) {
    switch (state) {
    // States 0 and 2 post MusicPlayShowRunnable, 3 posts MusicPlayStartRunnable, 1 and 4 post
    // MusicPlayTickRunnable; any other state posts nothing.
    case 0:
    case 2:
      Logger.info("mediaPlayer state notify playing");
      LizhiApplicationDelegate.mainHandler.post(new MusicPlayShowRunnable(
          SubCheckTemplate19MusicPlayView.this));
      break;
    case 3:
      Logger.info("mediaPlayer state notify playing");
      LizhiApplicationDelegate.mainHandler.post(new MusicPlayStartRunnable(
          SubCheckTemplate19MusicPlayView.this));
      break;
    case 1:
    case 4:
      LizhiApplicationDelegate.mainHandler.post(new MusicPlayTickRunnable(
          SubCheckTemplate19MusicPlayView.this));
      break;
    default:
      break;
    }
  }

  @Override
  public void onPlayerError(String programId, int error) {

  }

  @Override
  public void onProgressChanged(String programId, float percent) {

  }

  @Override
  public void onChanged(boolean changeToNext, Program currentProgram, int duration) {

  }

  @Override
  public void onProgramChanged(boolean changeToNext, long currentProgramId, Program currentProgram,
      int duration) {

  }

  @Override
  public void onPlayerEvent(String taskId, int event) {

  }

  @Override
  public void onPlayingProgramChanged(PlayingProgramData ppd, boolean shouldClearCache) {

  }
}
