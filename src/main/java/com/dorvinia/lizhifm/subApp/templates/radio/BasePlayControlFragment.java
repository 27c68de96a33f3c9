/*
 * Drives a radio player's controls, kept in step with the audio engine, the playlist and network
 * command 54. onCreate registers all three listeners, loads radio ids and asks for info on each; a
 * subclass then binds its views and calls initPlayState, which attaches click and seek listeners,
 * shows the current play state and pushes the current program through onPlayingProgramChanged. A
 * command-54 reply with code 0 leads to a follow-up group data request for that radio. Progress
 * and time reach the views through the static updateProgress and updateTime wrappers, and
 * subclasses finish the display in updateProgressTime.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.subApp.views.SubSwipeView;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

public abstract class BasePlayControlFragment extends BaseFragment implements PlayerListener, PlayListManager.PlaybackCallback, NetworkListener2 {
  /**
   * Radio ids loaded in onCreate; initPlayState searches them to set currentIndex.
   */
  List<Long> programIds;
  int currentIndex;
  /**
   * When true, the progress and time setters return at once without touching any view.
   */
  protected boolean released;
  /**
   * Its callback is a ProgressUpdater bound to this fragment; only setControlsEnabled starts it,
   * and setControlsEnabled and onDestroy cancel it.
   */
  RepeatingTimer progressTimer = new RepeatingTimer(new ProgressUpdater(this), false);
  /**
   * Set by initPlayState; until then setControlsEnabled and onPlayingProgramChanged return without
   * doing anything.
   */
  protected boolean initialized;
  /**
   * A subclass may leave any of these views null; every use checks for null except progressBar,
   * which onPlayingProgramChanged writes without a check.
   */
  protected Button nextButton, prevButton, playButton;
  protected TextView progressBar;
  protected ImageView prevImageView, nextImageView;
  protected SeekBar progressBar2;
  protected TextView timeView;
  protected SubSwipeView swipeView;

  abstract void applyPlayingState(boolean playing);

  private void setProgressFraction(float f1) {
    if (this.released) {
      return;
    }
    if (this.progressBar2 != null) {
      // Clamps to 0..1 and scales to the 0..100 range that initPlayState gives the seek bar; for
      // example 0.456 becomes 45 after truncation, and 1.7 becomes 100.
      int i1 = (int) (100.0f * Math.min(1.0f, Math.max(0.0f, f1)));
      this.progressBar2.setProgress(i1);
    }
  }

  abstract void updateProgressTime(int curTime, int totalTime);

  /**
   * When storage has no program id for the radio, loadFirstProgramInfo tries the cache or the
   * network instead; otherwise the stored id is played directly, so at most one of the two
   * selectPlay calls runs.
   */
  static void preparePlayback(long radioId) {
    long firstProgramId = LizhiCore.getAccountStorage().playlistStorage.getRadioProgramId(radioId);
    if (firstProgramId == 0L) {
      loadFirstProgramInfo(radioId);
    }
    if (radioId > 0 && firstProgramId > 0) {
      PlayListManager.selectPlay(0, radioId, firstProgramId);
    }
  }

  /**
   * Static package-level wrappers, so other classes in this package can reach the private progress
   * and time setters.
   */
  static void updateProgress(BasePlayControlFragment fragment, float progress) {
    fragment.setProgressFraction(progress);
  }

  // Moves the playback position by the given offset in milliseconds, kept within the track.
  static void seekBy(BasePlayControlFragment fragment, int offset) {
    // Positions are in milliseconds; with a 60000 ms track, at 59500 ms and an offset of 15000,
    // position becomes 74500, which is past the end, so it is set to 59000.
    int position = LizhiCore.getAudioEngine().getPosition() + offset;
    int duration = LizhiCore.getAudioEngine().getDuration();
    if (position <= 0) {
      position = 0;
    } else if (position >= duration) {
      position = duration - 1000;
    }
    fragment.setProgressFraction((float) position / duration);
    // The display gets whole seconds, so 59000 ms is shown as 59 against 60.
    fragment.updateTimeDisplay(position / 1000, duration / 1000);
    LizhiCore.getAudioEngine().seekTo(position);
  }

  static void updateTime(BasePlayControlFragment fragment, int curTime, int totalTime) {
    fragment.updateTimeDisplay(curTime, totalTime);
  }

  /**
   * Skips negative times and released fragments; otherwise it writes "current:total" into timeView
   * when there is one, then always hands the raw values to the subclass.
   */
  private void updateTimeDisplay(int curTime, int totalTime) {
    if (curTime < 0) {
      return;
    }
    if (this.released) {
      return;
    }
    Logger.debug("QZP curTime :" + curTime);
    String playPosStr = FormatUtils.formatDuration((long) curTime);
    String totalTimeStr = FormatUtils.formatDuration((long) totalTime);
    Logger.debug("QZP playPosStr :" + playPosStr);
    if (this.timeView != null) {
      timeView.setText(playPosStr + ":" + totalTimeStr);
    }
    
    updateProgressTime(curTime, totalTime);
  }


  @Override
  public final void onPlayerError(String programId, int errorCode) {
  }

  /**
   * Does nothing before initPlayState; enabling also starts the progress timer and disabling
   * cancels it, so progress updates run only while the controls are enabled.
   */
  final void setControlsEnabled(boolean enabled) {
    if (!this.initialized) {
      return;
    }
    if (this.progressBar2 != null) {
      this.progressBar2.setEnabled(enabled);
    }
    if (this.prevImageView != null && this.nextImageView != null) {
      this.prevImageView.setEnabled(enabled);
      this.nextImageView.setEnabled(enabled);
    }
    if (enabled) {
      this.progressTimer.start(10L);
    } else {
      this.progressTimer.cancel();
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    PlayerController.getInstance().addListener(this);
    PlayListManager.addListener(this);
    LizhiCore.getNetSceneQueue().addListener(54, this);
    // Takes the radio ids that radioStore.getRadioIds(0, 10) returns and requests info for each
    // one that qualifies; the replies come back through onSceneEnd under the command-54 listener
    // registered just above.
    this.programIds = LizhiCore.getAccountStorage().radioStore.getRadioIds(0, 10);
    for (int i = 0; i < this.programIds.size(); i++) {
      requestRadioIfNeeded(this.programIds.get(i).longValue());
    }
  }

  /**
   * Plays the first cached program of the radio; when the cache has none it requests radio info
   * instead and plays nothing now. A zero radio id does neither.
   */
  static void loadFirstProgramInfo(long radioId) {
    long cachedProgramId = 0;
    if (radioId != 0L) {
      List<Program> programs = LizhiCore.getAccountStorage().programStore.getProgramsByGroup(radioId, false);
      if (programs.size() > 0) {
        cachedProgramId = programs.get(0).programId;
      } else {
        requestRadioIfNeeded(radioId);
      }
    }
    if (radioId > 0 && cachedProgramId > 0) {
      PlayListManager.selectPlay(0, radioId, cachedProgramId);
    }
  }

  /**
   * Enqueues a GroupInfoScene only for a positive id whose stored radio exists and has status 1;
   * anything else is silently skipped.
   */
  private static void requestRadioIfNeeded(long radioId) {
    if (radioId > 0) {
      Radio2 radio = LizhiCore.getAccountStorage().radioStore.getRadio(radioId);
      if (radio != null && radio.status == 1) {
        GroupInfoScene groupInfoScene = new GroupInfoScene(radioId, null);
        LizhiCore.getNetSceneQueue().enqueue(groupInfoScene);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removes each listener that onCreate added and cancels the timer, so no callback reaches this
    // fragment after it is destroyed.
    PlayerController.getInstance().removeListener(this);
    PlayListManager.removeListener(this);
    LizhiCore.getNetSceneQueue().removeListener(54, this);
    this.progressTimer.cancel();
  }

  protected final void initPlayState() {
    boolean isPlaying = true;
    this.initialized = true;
    if (initialized) {
      // Listeners are attached only to views the subclass has already assigned, so a subclass must
      // bind its views before calling this method.
      if (this.prevButton != null) {
        prevButton.setOnClickListener(new PauseClickListener(this));
      }
      
      if (playButton != null) {
        playButton.setOnClickListener(new TogglePlayClickListener(this));
      }
      if (nextButton != null) {
        nextButton.setOnClickListener(new PlayClickListener(this));
      }
      if (progressBar2 != null) {
        progressBar2.setMax(100);
        progressBar2.setOnSeekBarChangeListener(new SeekBarListener(this));
      }
      if (prevImageView != null) {
        prevImageView.setOnClickListener(new RewindClickListener(this));
      }
      if (nextImageView != null) {
        nextImageView.setOnClickListener(new ForwardClickListener(this));
      }
      if (swipeView != null) {
        swipeView.setSwipeGestureListener(new SwipeListener(this));
      }
    }
    // Engine states 0, 2 and 3 count as playing; these are the same states for which
    // onPlayStateChanged shows controls or the player.
    int playState = LizhiCore.getAudioEngine().getPlayState();
    if (playState != 3 && playState != 2 && playState != 0) {
      isPlaying = false;
    }
    this.applyPlayingState(isPlaying);
    // Controls and the progress timer follow the play state from the start, before any
    // state-change callback arrives.
    this.setControlsEnabled(isPlaying);
    long currentRadioId = PlayListManager.getPlayList().getRadioId();
    Program program = PlayListManager.getPlayList().getCurrentProgram();


    // Maps the current program into the shared data holder: the name goes in radioIcon and the id
    // in lastUpdateTime, which onPlayingProgramChanged reads back. currentIndex falls back to
    // 0 when the radio is not among the first 10 loaded ids.
    if (program != null) {
      PlayingProgramData programData = new PlayingProgramData();
      programData.radioIcon = program.name;
      programData.lastUpdateTime = program.programId;
      onPlayingProgramChanged(programData, false);
      for (int i = 0; i < this.programIds.size(); i++) {
        if (currentRadioId == this.programIds.get(i).longValue()) {
          this.currentIndex = i;
          return;
        }
      }
      this.currentIndex = 0;
    }
  }



  abstract void onProgramUpdated(Program program);

  @Override
  public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
    if (scene == null) {
      return;
    }

    switch (scene.getCmdId()) {
      case 54:
        if (errType == 0 || errType == 4) {
          if (errCode < 247) {
            GroupInfoScene groupInfoScene = (GroupInfoScene) scene;
            MessageProtos2.ProfileInfo profileInfo = ((ResponseReaderFoxtrot) groupInfoScene.packet.getReader()).response;
            long radioId = ((FmPageRequest) groupInfoScene.packet.getRequest()).id;
            if (profileInfo != null && profileInfo.hasCode()) {
              switch (profileInfo.code) {
                case 0:
                  if (radioId > 0) {
                    GroupDataScene groupDataScene = new GroupDataScene(radioId, 30, null, 1, radioId, false);
                    LizhiCore.getNetSceneQueue().enqueue(groupDataScene);
                  }
                  Logger.debug("QZP REQUEST_GROUP_INFO back");
                  break;
                default:
                  break;
              }
            }
            break;
          }
        }
        break;
      default:
        break;
    }
  }


  @Override
  public final void onPlayStateChanged(String programId, int state, long position, boolean autoPlay) {
    switch (state) {
      case 0:
      case 2:
        Logger.info("mediaPlayer state notify playing");
        LizhiApplicationDelegate.mainHandler.post(new ShowControlsRunnable(this));
        return;
      case 1:
      case 4:
        Logger.info("mediaPlayer state notify stop");
        LizhiApplicationDelegate.mainHandler.post(new HideControlsRunnable(this));
        return;
      case 3:
        Logger.info("mediaPlayer state notify playing");
        LizhiApplicationDelegate.mainHandler.post(new ShowPlayerRunnable(this));
        return;
      default:
        return;
    }
  }


  @Override
  public final void onPlayerEvent(String programId, int event) {
  }

  @Override
  public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean isRestore) {
    // Before initPlayState, or with no data, nothing is updated.
    if (!this.initialized || playingProgramData == null) {
      return;
    }
    
    if (nextButton != null) {
      // Next and previous buttons are enabled according to PlayListManager.canPlayNext, called
      // with true for next and false for previous.
      nextButton.setEnabled(PlayListManager.canPlayNext(true));
    }
    if (prevButton != null) {
      prevButton.setEnabled(PlayListManager.canPlayNext(false));
    }
    progressBar.setText(playingProgramData.radioIcon);

    // Looks the program up by the id stored in the data holder; the subclass is told only when the
    // program is found in storage.
    Program program = LizhiCore.getAccountStorage().programStore.getProgram(playingProgramData.lastUpdateTime);
    if (program != null) {
      onProgramUpdated(program);
    }
  }

  
}
