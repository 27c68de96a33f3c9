/*
 * Drives a lock-screen player for the current program: it shows the clock, the program's cover,
 * its name and radio, its playback progress, and previous, play/pause and next buttons. The window
 * flags let it appear over the keyguard. onStart and onStop pair the minute-tick receiver,
 * onResume and onPause pair the slide hint animation, and onCreate and onDestroy pair the playlist
 * and player listeners. Player state callbacks post to the main handler and switch the button icon
 * and the progress timer through setProgressState. The timer polls the audio engine and pushes
 * times and percent into the views unless the user is dragging the seek bar.
 */
package com.dorvinia.lizhifm.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.ScreenOnOrOffReceiver;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

import java.util.Calendar;

public class LockScreenActivity extends SlideBackActivity
	implements View.OnClickListener, PlayerListener, PlayListManager.PlaybackCallback {
  private TextView timeView;
  private TextView dateView;
  TextView curTimeView;
  private LZSeekBar progressBar;
  private TextView totalTimeView;
  private TextView programNameView;
  private TextView radioInfoView;
  private ImageView prevButton;
  private ImageView playPauseButton;
  private ImageView nextButton;
  private ImageView radioCoverView;
  private ImageView slideView;

  private Animation slideAnimation;
  /**
   * Set while the user drags the seek bar; updateCurrentTime and updateProgress skip their writes
   * while it is true, so the polling timer cannot move the thumb under the finger.
   */
  boolean seeking;
  /**
   * Polling loop for progress: check() reads position and duration in milliseconds, updates the
   * views, then re-arms the same timer for one second later, so it keeps running until
   * setProgressState or onDestroy cancels it.
   */
  RepeatingTimer progressTimer = new RepeatingTimer(new Condition() {
    @Override public final boolean check() {
      float current = LizhiCore.getAudioEngine().getPosition();
      float duration = LizhiCore.getAudioEngine().getDuration();
      Logger.debug("mProgressTrigger cur = %s, dur = %s", current, duration);
      // Milliseconds become seconds for the labels, and current/duration becomes a 0..1 fraction;
      // for example, 90000 of 360000 ms gives 90 s, 360 s and 0.25.
      updateCurrentTime(current / 1000);
      updateTotalTime(duration / 1000);
      updateProgress(current / duration);
      progressTimer.start(1000);
      return false;
    }
  }, false);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setBaseLayout(R.layout.activity_lock_screen, false);

    final Window win = getWindow();
    // These flags let the activity show over the keyguard, dismiss a non-secure keyguard and draw
    // the wallpaper behind it.
    win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
      | WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER
      | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
      | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
    // SYSTEM_UI_FLAG_LOW_PROFILE is written straight into the window attributes, and only on API
    // 11 and up where the flag exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      win.getAttributes().systemUiVisibility =
        View.SYSTEM_UI_FLAG_LOW_PROFILE;
    }

    timeView = (TextView) findViewById(R.id.lockscreen_time);
    dateView = (TextView) findViewById(R.id.lockscreen_date_week);
    curTimeView = (TextView) findViewById(R.id.lockscreen_cur_time);
    progressBar = (LZSeekBar) findViewById(R.id.lockscreen_progressbar);
    totalTimeView = (TextView) findViewById(R.id.lockscreen_total_time);
    programNameView =
      (TextView) findViewById(R.id.lockscreen_program_name);
    radioInfoView = (TextView) findViewById(R.id.lockscreen_radio_info);
    prevButton = (ImageView) findViewById(R.id.lockscreen_btn_rwd);
    playPauseButton =
      (ImageView) findViewById(R.id.lockscreen_btn_play_or_pause);
    nextButton = (ImageView) findViewById(R.id.lockscreen_btn_fwd);
    radioCoverView =
      (ImageView) findViewById(R.id.lockscreen_radio_cover);
    slideView = (ImageView) findViewById(R.id.lockscreen_slide);

    // The cover is a square as wide as the screen minus a 48dp margin on each side; if 48dp is
    // 144px on a 1080px-wide screen, the side is 1080 - 288 = 792px.
    int radioCoverSize = DisplayUtils.getScreenWidth(LockScreenActivity.this)
      - 2 * DisplayUtils.dpToPx(LockScreenActivity.this, 48f);
    ViewGroup.LayoutParams lp = radioCoverView.getLayoutParams();
    lp.width = radioCoverSize;
    lp.height = radioCoverSize;
    radioCoverView.setLayoutParams(lp);

    // The hint arrow moves from 42dp left of its spot to 158dp right of it, over 3 seconds, and
    // repeats forever until onPause clears it.
    int translationX = DisplayUtils.dpToPx(LockScreenActivity.this, 200f);
    int curX = DisplayUtils.dpToPx(LockScreenActivity.this, 42);
    slideAnimation = new TranslateAnimation(-curX, translationX - curX, 0, 0);
    slideAnimation.setDuration(3000);
    slideAnimation.setRepeatCount(Animation.INFINITE);

    prevButton.setOnClickListener(this);
    playPauseButton.setOnClickListener(this);
    nextButton.setOnClickListener(this);

    // The bar runs 0..100, so its progress reads as a percent in the seek and label code below.
    progressBar.setMax(100);
    progressBar.setOnSeekBarChangeListener(
      new LZSeekBar.OnSeekBarChangeListener() {
        @Override public void onStartTrackingTouch() {
          seeking = true;
        }

        @Override
        public void onStopTrackingTouch(LZSeekBar seekBar) {
          // On release the percent is scaled to milliseconds: progress 40 with a 300000 ms
          // duration seeks to 120000. seeking is cleared only after the seek call, and the
          // seek-end notification follows one second later.
          LizhiCore.getNotificationCenter()
            .postNotification("program_playing_seek_start", null);
          float value = seekBar.getProgress() / 100f;
          int position = (int) (value * LizhiCore.getAudioEngine().getDuration());
          LizhiCore.getAudioEngine().seekTo(position);
          seeking = false;
          Analytics.onEvent(LockScreenActivity.this, "EVENT_LOCK_PLAYER_PROGRESS");
          LizhiApplicationDelegate.mainHandler.postDelayed(new Runnable() {
            @Override public void run() {
              LizhiCore.getNotificationCenter()
                .postNotification("program_playing_seek_end", null);
            }
          }, 1000);
        }

        @Override public void onProgressChanged(LZSeekBar seekBar,
          float progress, boolean fromUser) {
          // Only user drags rewrite the current-time label: duration 300 s and progress 40 show
          // 120 s, so the label follows the finger before any seek is made.
          if (fromUser) {
            int duration =
              LizhiCore.getAudioEngine().getDuration() / 1000;
            long curTime = (long) (duration * progress / 100.0F);
            curTimeView.setText(FormatUtils.formatDuration(curTime));
          }
        }
      });

    if (slidingLayout != null) {
      slidingLayout.setSlidingMode(0);
    }

    // Both listeners are removed in onDestroy; keeping the pairs together stops callbacks from
    // reaching a destroyed activity.
    PlayListManager.addListener(this);
    PlayerController.getInstance().addListener(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The timer re-arms itself on every tick, so it must be cancelled here or it would keep
    // touching the views after destroy.
    progressTimer.cancel();

    ScreenOnOrOffReceiver
      .sendLockScreenActivityState(this, false);

    PlayListManager.removeListener(this);
    PlayerController.getInstance().removeListener(this);

    // Five seconds after the lock screen goes away, the app is killed if AppManager is not
    // activated and nothing is playing.
    LizhiApplicationDelegate.mainHandler.postDelayed(new Runnable() {
      @Override public void run() {
        if (!AppManager.getInstance().activated
          && !PlayListManager.isPlaying()) {
          AppManager.killApp();
        }
      }
    }, 5000);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      // Back is consumed, so the key cannot close this screen.
      case KeyEvent.KEYCODE_BACK:
        return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override protected void onPause() {
    super.onPause();

    slideView.clearAnimation();
  }

  @Override protected void onResume() {
    super.onResume();

    updateTime();

    if (PlayListManager.getPlayList().getRadioId() > 0
      && PlayListManager.getPlayList().getCurrentProgram() != null) {
      onProgramChanged(true, PlayListManager.getPlayList().getRadioId(),
        PlayListManager.getPlayList().getCurrentProgram(),
        LizhiCore.getAudioEngine().getPosition());
    }

    // Engine states 0, 2 and 3 count as playing here, which picks the button icon and turns the
    // progress timer and bar on together.
    int state = LizhiCore.getAudioEngine().getPlayState();
    boolean isPlaying = state == 3
      || state == 2
      || state == 0;
    updatePlayButton(isPlaying);
    setProgressState(isPlaying, isPlaying);

    slideView.startAnimation(slideAnimation);

    long programId = PlayListManager.getPlayList().getRadioId();
    Program program = PlayListManager.getPlayList().getCurrentProgram();
    if (programId > 0 && program != null) {
      onProgramChanged(true, programId, program,
        LizhiCore.getAudioEngine().getPosition());
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // ACTION_TIME_TICK arrives once a minute and only to receivers registered in code; onStop must
    // unregister it, since unregistering a receiver that is not registered throws.
    registerReceiver(timeTickReceiver,
      new IntentFilter(Intent.ACTION_TIME_TICK));

    ScreenOnOrOffReceiver
      .sendLockScreenActivityState(this, true);
  }

  @Override protected void onStop() {
    super.onStop();
    unregisterReceiver(timeTickReceiver);
  }

  private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
    @Override public final void onReceive(Context context, Intent intent) {
      updateTime();
    }
  };

  final void updateTime() {
    Calendar c = Calendar.getInstance();
    int hour = c.get(Calendar.HOUR_OF_DAY);
    int minute = c.get(Calendar.MINUTE);

    // Hour and minute are zero-padded to two digits, so 9:05 shows as "09:05"; the 24-hour
    // HOUR_OF_DAY is used.
    String s = new StringBuilder().append(
      hour > 9 ? String.valueOf(hour) : "0" + hour)
      .append(":")
      .append(
        minute > 9 ? String.valueOf(minute) : "0" + minute)
      .toString();
    timeView.setText(s);

    String td = DateFormat.format("yyyy-MM-dd EEEE", c).toString();
    dateView.setText(td);
  }

  public final void updateCurrentTime(float time) {
    // Negative seconds are ignored, and the label is left unchanged while the user is seeking.
    if (time < 0) return;

    if (!seeking) curTimeView.setText(FormatUtils.formatDuration(
      (int) time));
  }

  public final void updateTotalTime(float time) {
    if (time < 0) return;

    totalTimeView.setText(FormatUtils.formatDuration((int) time));
  }

  public final void updateProgress(float valueInPercentage) {
    // The fraction is clamped to 0..1 and then truncated to an int percent: 0.456 gives 45, while
    // 1.3 or a NaN-free negative value end at 100 or 0.
    if (!seeking) progressBar.setProgress((int) (Math.min(1f,
      Math.max(0, valueInPercentage)) * 100));
  }

  private void updatePlayButton(boolean isPlaying) {
    playPauseButton.setImageResource(
      isPlaying ? R.drawable.bottom_player_pause_selector
        : R.drawable.bottom_player_play_selector);
  }

  @Override public void onClick(View v) {
    // Each branch, including ids that match no button, calls onClickEventExit, so every enter from
    // NBSEventTraceEngine gets its exit.
    NBSEventTraceEngine.onClickEventEnter(v, this);
    int id = v.getId();
    if (id == R.id.lockscreen_btn_rwd) {
      Analytics.onEvent(this, "EVENT_PLAY_PRE");
      PlayListManager.skipProgramOnce(false);
      Analytics.onEvent(this, "EVENT_LOCK_PLAYER_PRE");
      NBSEventTraceEngine.onClickEventExit();
    } else if (id == R.id.lockscreen_btn_play_or_pause) {
      LizhiCore.getAudioEngine().playOrPause();
      Analytics.onEvent(this, "EVENT_LOCK_PLAYER_PLAY");
      NBSEventTraceEngine.onClickEventExit();
    } else {
      if (id == R.id.lockscreen_btn_fwd) {
        Analytics.onEvent(this, "EVENT_LOCK_PLAYER_NEXT");
        PlayListManager.skipProgramOnce(true);
      }
      NBSEventTraceEngine.onClickEventExit();
    }
  }

  @Override public final void onPlayOrderChanged(int order) {
    // After a play-order change, the next and previous buttons are enabled only when the playlist
    // can move in that direction.
    nextButton.setEnabled(
      PlayListManager.canPlayNext(true));
    prevButton.setEnabled(
      PlayListManager.canPlayNext(false));
  }

  @Override
  public final void onPlayingProgramChanged(PlayingProgramData programData,
    boolean isProgramChanged) {
    Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
    if (programData != null
      && currentProgram != null
      && programData.lastUpdateTime == currentProgram.programId) {
      updateCurrentTime((float) (programData.duration / 1000/*s*/));
      updateTotalTime((float) (programData.currentPosition / 1000/*s*/));
      updateProgress((float) programData.duration * 1f / programData.currentPosition);
    }
  }

  @Override public final void onProgramChanged(boolean hasProgram,
    long playingRadioId, Program playingProgram, int state) {
    onChanged(hasProgram, playingProgram, state);
  }

  @Override public final void onChanged(boolean hasProgram,
    Program playingProgram, int state) {
    // Cover choice: the program's imageUrl first, then the radio's thumbnail URL, and the default
    // drawable when both are empty or there is no program.
    String programCover = null;
    if (playingProgram != null) {
      Radio2 radio =
        LizhiCore.getAccountStorage().radioStorage.getRadio(
          playingProgram.radioId);
      if (radio == null) {
        radio = LizhiCore.getAccountStorage()
          .radioStorage.getRadio(playingProgram.radioId);
      }
      programCover = playingProgram.imageUrl;
      if ((programCover == null
        || programCover.isEmpty())
        && radio != null
        && radio.cover != null
        && radio.cover.thumb != null
        && !FormatUtils.isEmptyString(
        radio.cover.thumb.url)) {
        programCover = radio.cover.thumb.url;
      }

      if (radio != null) {
        // Radios where hasFlag8() holds show an empty info line; the rest show "FM", the waveband,
        // a space and the name.
        radioInfoView.setText(radio.hasFlag8() ? ""
          : ("FM" + radio.waveband + " " + radio.name));
        if (radio.cover != null && radio.cover.thumb != null) {
          ImageLoader.getInstance().displayImage(
            radio.cover.thumb.url,
            radioCoverView);
        }
      }
    }

    // When programCover is set, this load is started after the radio thumbnail load above and
    // targets the same view.
    if (programCover != null && !programCover.isEmpty()) ImageLoader.getInstance()
      .displayImage(programCover, radioCoverView);
    else radioCoverView.setImageResource(
        R.drawable.ic_default_radio_cover);

    nextButton.setEnabled(
      PlayListManager.canPlayNext(true));
    prevButton.setEnabled(
      PlayListManager.canPlayNext(false));

    programNameView
      .setText(playingProgram != null ? playingProgram.name : "");
  }

  @Override
  public final void onPlayStateChanged(String playerId, int oldState,
    final long seekTo, final boolean isBuffering) {
    // Each case posts to the main handler so the view work runs on its thread. Cases 0 and 2 set
    // the pause icon but stop the timer and disable the bar, case 3 runs both, case 4 stops the
    // timer but keeps the bar enabled, and case 1 turns both off.
    switch (oldState) {
      case 0:
      case 2:
        Logger.info("mediaPlayer state notify playing");
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
          @Override public void run() {
            updatePlayButton(true);
            setProgressState(false, false);
          }
        });

        break;
      case 3:
        Logger.info("mediaPlayer state notify playing");
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
          @Override public void run() {
            updatePlayButton(true);
            setProgressState(true, true);
          }
        });
        break;
      case 4:
        Logger.info("mediaPlayer state notify pause");
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
          @Override public void run() {
            updatePlayButton(false);
            setProgressState(false, true);
          }
        });
        break;
      case 1:
        Logger.info("mediaPlayer state notify stop");
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
          @Override public void run() {
            updatePlayButton(false);
            setProgressState(false, false);
          }
        });
        break;
    }
  }

  public final void setProgressState(boolean enable, boolean visible) {
    // visible only enables or disables the bar; enable controls the timer, and its first tick
    // comes 10 ms after start.
    progressBar.setEnabled(visible);
    if (!enable) {
      progressTimer.cancel();
    } else {
      progressTimer.start(10);
    }
  }

  /**
   * Percent updates are ignored because progressTimer polls the engine on its own.
   */
  @Override public final void onProgressChanged(String playerId, float percent) {
  }

  @Override public final void onPlayerError(String playerId, int error) {
  }

  @Override public final void onPlayerEvent(String playerId, int eventCode) {
  }
}
