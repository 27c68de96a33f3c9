/*
 * Runs the full-screen player for the sub app: play and pause, seek, skip, previous and next,
 * download, share, play order and a sleep timer display. onCreate registers the activity with
 * PlayerController, PlayListManager, SleepTimer and DownloadDao, and onDestroy removes it from all
 * four. Player state changes are posted as tasks to the application's main handler. These tasks
 * switch the play button and turn the progress controls and the repeating progress timer on or
 * off. The seeking flag stops timer-driven updates from overwriting the seek bar and position text
 * while it is true.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.subApp.config.SubIdCache;
import com.dorvinia.lizhifm.subApp.views.SubDownloadControlBtn;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ResourceCache;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.DownloadDao;

import java.util.List;

public class SubPlayControlActivity
  extends BaseActivity
  implements PlayerListener, PlayListManager.PlaybackCallback, SleepTimer.TickListener, DownloadDao.DownloadListener
{
  private SubTitleView headerView;
  private ImageView coverImage;
  private TextView programNameText;
  TextView playPosText;
  TextView durationText;
  private SeekBar progressBar;
  private ImageView retreatButton;
  private ImageView forwardButton;
  private ImageView prevButton;
  private ImageView nextButton;
  private ImageView playPauseButton;
  private ImageView shareButton;
  private SubDownloadControlBtn downloadButton;
  private ImageView playOrderButton;
  private TextView timeText;
  private View clockLayout;
  private ScrollView scrollView;
  /**
   * Drives progress updates through PlayProgressTrigger. It is started only by
   * showProgressView(true) and cancelled when playback stops or the activity is destroyed.
   */
  RepeatingTimer timer = new RepeatingTimer(new PlayProgressTrigger(this), false);
  boolean seeking;
  
  // Moves playback by the given offset in milliseconds, keeping it inside the program.
  static void seekBy(SubPlayControlActivity activity, int offset)
  {
    // Positions are in milliseconds. A result below zero clamps to 0, and one at or past the end
    // clamps to one second before the end. For example, with duration 60000, position 55000 and
    // offset 15000, the target 70000 becomes 59000.
    int position = LizhiCore.getAudioEngine().getPosition() + offset;
    int duration = LizhiCore.getAudioEngine().getDuration();
    if (position <= 0) {
      position = 0;
    } else if (position >= duration) {
      position = duration - 1000;
    }
    // The bar gets the fraction of the duration, and the position text gets whole seconds. 59000
    // ms gives 59.0, because the integer division happens before the float cast.
    activity.setSeekProgress((float)position / duration);
    activity.setPlayPosition((float)(position / 1000));
    LizhiCore.getAudioEngine().seekTo(position);
  }
  
  final void showPlayControlView(boolean playing)
  {
    try
    {
      // If loading the drawable runs out of memory, the error is logged and the button keeps its
      // previous image.
      if (playing) {
        this.playPauseButton.setImageDrawable(ResourceCache.getInstance().getDrawable2(R.drawable.sub_play_control_pause_selector, this));
      } else {
        this.playPauseButton.setImageDrawable(ResourceCache.getInstance().getDrawable2(R.drawable.sub_play_control_play_selector, this));
      }
    }
    catch (OutOfMemoryError e)
    {
      Logger.error(e);
    }
  }
  
  public static Intent createIntent(Context context)
  {
    return new IntentBuilder(context, SubPlayControlActivity.class).intent;
  }
  
  private void updateProgram(long programId)
  {
    Program program = PlayListManager.getPlayList().getCurrentProgram();
    // Download events for any program arrive here, but only the program currently playing
    // refreshes the download button.
    if ((program != null) && (program.programId == programId)) {
      this.downloadButton.setProgram(program);
    }
  }
  
  final void showProgressView(boolean enabled)
  {
    this.progressBar.setEnabled(enabled);
    this.forwardButton.setEnabled(enabled);
    this.retreatButton.setEnabled(enabled);
    if (enabled)
    {
      // While playback is active, the seek bar and the skip buttons are enabled and the progress
      // timer runs; otherwise all three are disabled and the timer is cancelled.
      this.timer.start(10L);
      return;
    }
    this.timer.cancel();
  }
  
  // Starts the first program of this sub app's radio.
  static void playSubRadio()
  {
    long radioId = SubIdCache.getFirstId();
    List<Program> programs;
    long programId;
    // The radio id comes from SubIdCache. The first program stored for that group is chosen, and
    // playback starts only when both ids are positive; with no id or no stored programs, nothing
    // is played.
    if (radioId != 0L && (programs = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false)).size() > 0) {
      programId = programs.get(0).programId;
    } else {
      programId = 0L;
    }
    if (radioId > 0L && programId > 0L) {
      PlayListManager.selectPlay(0, radioId, programId);
    }
  }
  
  final void refreshPlayState()
  {
    int state = LizhiCore.getAudioEngine().getPlayState();
    boolean playing;
    // Play states 0, 2 and 3 count as playing, and every other state as stopped, matching the
    // states that onPlayStateChanged routes to showing tasks.
    if (state != 3 && state != 2 && state != 0) {
      playing = false;
    } else {
      playing = true;
    }
    showPlayControlView(playing);
    showProgressView(playing);
    // Refreshes name, buttons, cover and title from the current playlist, because the listeners
    // registered in onCreate report only later changes.
    onProgramChanged(true, PlayListManager.getPlayList().getRadioId(), PlayListManager.getPlayList().getCurrentProgram(), 0);
  }
  
  public final void setSeekProgress(float progress)
  {
    if (!this.seeking)
    {
      // Clamps the fraction to 0..1 and scales it to the bar's maximum of 100 set in onCreate. For
      // example, 0.456 gives 45 and 1.3 gives 100.
      int value = (int)(Math.min(1.0F, Math.max(0.0F, progress)) * 100.0F);
      this.progressBar.setProgress(value);
    }
  }
  
  @Override
  public final void onPlayOrderChanged(int order) {}
  
  @Override
  public final void onTick(long leftTime)
  {
    Logger.log("testuser renderRadioTimerView leftTime=%s", leftTime);
    // A remaining time of zero or less hides the timer text.
    if (leftTime <= 0L)
    {
      this.timeText.setVisibility(View.GONE);
      return;
    }
    this.timeText.setVisibility(View.VISIBLE);
    // Minutes are not wrapped at 60. For example, 125000 ms shows "02:05" and 5400000 ms shows
    // "90:00".
    String text = String.format("%02d:%02d", Long.valueOf(leftTime / 60000L), Long.valueOf(leftTime / 1000L % 60L));
    this.timeText.setText(text);
  }
  
  @Override
  public final void onPlayingProgramChanged(PlayingProgramData data, boolean changed) {}
  
  @Override
  public final void onProgressChanged(String tag, float progress) {}
  
  @Override
  public final void onPlayerEvent(String tag, int event) {}
  
  @Override
  public final void onProgramChanged(boolean notify, long listId, Program program, int position)
  {
    // Updates buttons and program name first. Cover and title change only when the program has a
    // positive radio id that is found in storage.
    onChanged(notify, program, position);
    if (program != null)
    {
      long radioId = program.radioId;
      if (radioId > 0L)
      {
        Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(radioId);
        if (radio != null)
        {
          ImageLoader imageLoader = ImageLoader.getInstance();
          String coverUrl = radio.cover.original.url;
          ImageView coverView = this.coverImage;
          imageLoader.display(coverUrl, coverView);
          SubTitleView titleView = this.headerView;
          String radioName = radio.name;
          titleView.setTitle(radioName);
        }
      }
    }
  }
  
  @Override
  public final void onChanged(boolean notify, Program program, int position)
  {
    // canPlayNext(true) asks about the next program and canPlayNext(false) about the previous one.
    // A null program leaves the name blank.
    this.nextButton.setEnabled(PlayListManager.canPlayNext(true));
    this.prevButton.setEnabled(PlayListManager.canPlayNext(false));
    this.programNameText.setText(program != null ? program.name : "");
    Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
    if (currentProgram != null) {
      this.downloadButton.setProgram(currentProgram);
    }
  }
  
  public final void setPlayPosition(float position)
  {
    // Negative positions, and any position while the user is seeking, leave the text unchanged.
    if (!(position < 0.0F) && (!this.seeking))
    {
      TextView positionView = this.playPosText;
      String text = FormatUtils.formatDuration((long)(int)position);
      positionView.setText(text);
    }
  }
  
  @Override
  public final void onPlayStateChanged(String tag, int state, long programId, boolean fromUser)
  {
    // Every branch posts its work to the application's main handler instead of changing views
    // inside this callback. Unknown states are ignored.
    switch (state)
    {
    case 0: 
    case 2: 
      Logger.info("mediaPlayer state notify playing");
      LizhiApplicationDelegate.mainHandler.post(new ShowAndHidePlayControlsTask(this));
      return;
    case 1: 
    case 4: 
      Logger.info("mediaPlayer state notify stop");
      LizhiApplicationDelegate.mainHandler.post(new HidePlayControlsTask(this));
      return;
    case 3: 
      Logger.info("mediaPlayer state notify playing");
      LizhiApplicationDelegate.mainHandler.post(new ShowPlayControlsTask(this));
      return;
    default: 
      return;
    }
  }
  
  @Override
  public final void onPlayerError(String tag, int error) {}
  
  @Override
  public final void onProgramAdded(long programId)
  {
    updateProgram(programId);
  }
  
  @Override
  public final void onProgramRemoved(long programId)
  {
    updateProgram(programId);
  }
  
  @Override
  public final void onProgramStatusChanged(long programId)
  {
    updateProgram(programId);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Listener registration happens before the layout is set. Each registration here has a
    // matching removal in onDestroy.
    PlayerController.getInstance().addListener(this);
    PlayListManager.addListener(this);
    SleepTimer.getInstance().addListener((SleepTimer.TickListener) this);
    LizhiCore.getAccountStorage().downloadDao.addListener(this);
    setBaseLayout(R.layout.sub_play_control_activity, false);
    this.headerView = ((SubTitleView)findViewById(R.id.header));
    this.coverImage = ((ImageView)findViewById(R.id.sub_play_control_radio_cover));
    this.programNameText = ((TextView)findViewById(R.id.sub_play_control_program_name));
    this.playPosText = ((TextView)findViewById(R.id.sub_control_play_pos));
    this.durationText = ((TextView)findViewById(R.id.sub_control_program_duration));
    this.progressBar = ((SeekBar)findViewById(R.id.sub_play_control_progressbar));
    this.retreatButton = ((ImageView)findViewById(R.id.sub_play_control_retreat));
    this.forwardButton = ((ImageView)findViewById(R.id.sub_play_control_fwd));
    this.prevButton = ((ImageView)findViewById(R.id.sub_play_control_prev));
    this.nextButton = ((ImageView)findViewById(R.id.sub_play_control_next));
    this.playPauseButton = ((ImageView)findViewById(R.id.sub_play_control_play_pause));
    this.shareButton = ((ImageView)findViewById(R.id.sub_play_control_share));
    this.downloadButton = ((SubDownloadControlBtn)findViewById(R.id.sub_play_control_download));
    this.playOrderButton = ((ImageView)findViewById(R.id.sub_play_control_play_order));
    this.timeText = ((TextView)findViewById(R.id.sub_play_control_time_text));
    this.clockLayout = findViewById(R.id.sub_play_control_clock_layout);
    this.scrollView = ((ScrollView)findViewById(R.id.sub_playcontrol_scrollview));
    this.headerView.setLeftButtonOnClickListener(new PlayControlCloseListener(this));
    this.progressBar.setMax(100);
    this.progressBar.setOnSeekBarChangeListener(new PlayProgressSeekListener(this));
    this.retreatButton.setOnClickListener(new RewindClickListener(this));
    this.forwardButton.setOnClickListener(new ForwardClickListener(this));
    this.prevButton.setOnClickListener(new PreviousClickListener(this));
    this.nextButton.setOnClickListener(new NextClickListener(this));
    this.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
    this.shareButton.setOnClickListener(new ShareClickListener(this));
    this.playOrderButton.setOnClickListener(new PlayOrderClickListener(this));
    this.clockLayout.setOnClickListener(new PlayTimerClickListener(this));
    // Sets the initial play button, progress controls and program display, because no state change
    // may arrive until playback changes.
    refreshPlayState();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    PlayerController.getInstance().removeListener(this);
    PlayListManager.removeListener(this);
    SleepTimer.getInstance().removeListener(this);
    LizhiCore.getAccountStorage().downloadDao.removeListener(this);
    // Cancels the progress timer so it stops ticking for a destroyed activity.
    this.timer.cancel();
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
  }
}
