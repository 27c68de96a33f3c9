/*
 * Drives a CirclePlayerView from playback events: it listens to the play list and the player,
 * picks a cover URL for each new program, loads the cover, and pushes duration, position and
 * buffer fractions into the view. A RepeatingTimer polls playback progress through
 * PlaybackProgressCallback once a second while the cover rotates. The view is held by a
 * SoftReference, so every callback checks getView() for null before touching it. Cover loads are
 * matched to the latest request through mCoverUrl and mProgramId, which onChanged sets and the
 * load listener reads.
 */
package com.dorvinia.lizhifm.views.player;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.lang.ref.SoftReference;

/**
 * Registered by CirclePlayerView's constructor with both PlayListManager and the PlayerController,
 * and removed again in CirclePlayerView.release().
 */
public final class CirclePlayerController implements PlayerListener, PlayListManager.PlaybackCallback {
  private SoftReference<CirclePlayerView> mViewRef;

  // id and URL of the program whose cover was last requested
  long mProgramId;
  String mCoverUrl;
  final CoverLoadListener mCoverListener = new CoverLoadListener();
  RepeatingTimer mTimer;
  private Condition mProgressCondition;

  public CirclePlayerController(CirclePlayerView view) {
    mProgressCondition = new PlaybackProgressCallback(this);
    // The timer reruns the progress condition, so the position shown follows the audio engine
    // between events.
    mTimer = new RepeatingTimer(mProgressCondition, true);
    mViewRef = new SoftReference<CirclePlayerView>(view);
    RepeatingTimer timer = mTimer;
    timer.intervalMillis = 1000;
  }

  /**
   * Replays the current program as if it had just changed, then pulls the position once and syncs
   * rotation with the play state; with no current program nothing happens.
   */
  public final void refresh() {
    Program program = PlayListManager.getPlayList().getCurrentProgram();
    if (program != null) {
      onProgramChanged(true, PlayListManager.getPlayList().getRadioId(),
              program, 0);
      mProgressCondition.check();
      setRotating(PlayListManager.isPlaying());
    }
  }

  public final CirclePlayerView getView() {
    return mViewRef != null ? mViewRef.get() : null;
  }

  /**
   * True from the loader's start callback until the load fails, completes or is cancelled;
   * onLoadingCancelled uses it to tell an in-flight cancel from one that needs no retry.
   */
  boolean mImageLoading;

  /**
   * Rotation and progress polling start and stop together; with the view gone, neither the
   * animation nor the timer is touched.
   */
  private void setRotating(boolean rotating) {
    final CirclePlayerView view = getView();
    if (view != null) {
      if (rotating) {
        view.startRotation();
        mTimer.start(1000);
      } else {
        view.stopRotation();
        mTimer.cancel();
      }
    }
  }

  @Override
  public final void onPlayerEvent(String access, int event) {

  }

  /**
   * Receives image loader callbacks for cover requests; every outcome clears the temporary
   * ImageView target created in onChanged.
   */
  private final class CoverLoadListener implements ImageLoadListener {
    public ImageView imageView;

    @Override
    public final void onLoadingStarted(String uri) {
      mImageLoading = true;
    }

    /**
     * A failed load falls back to the default cover under id 0, so the next onChanged for any
     * program will not be skipped as already shown.
     */
    @Override
    public final void onLoadingFailed(String uri, View view) {
      imageView = null;
      mImageLoading = false;
      CirclePlayerView v = getView();
      if (v != null) {
        v.setCover(0, null);
      }
    }

    @Override
    public final void onLoadingComplete(String uri, View view, Bitmap bmp) {
      imageView = null;
      mImageLoading = false;
      CirclePlayerView v = getView();
      if (v != null) {
        // Only the last requested cover is shown, under the id of the program it was requested for.
        if (mCoverUrl != null && mCoverUrl.equals(uri)) {
          v.setCover(mProgramId, bmp);
        }
      }
    }

    /**
     * A cancel that arrives during a load is retried by size instead of by view target; with the
     * view gone, the default dimensions are used.
     */
    @Override
    public final void onLoadingCancelled(String uri) {
      imageView = null;
      if (mImageLoading) {
        mImageLoading = false;
        CirclePlayerView v = getView();
        ImageLoader.getInstance().displayImage(uri,
                new ImageSize(CirclePlayerView.getViewWidth(v),
                        CirclePlayerView.getViewHeight(v)),
                mCoverListener);
      }
    }
  }


  @Override
  public final void onPlayStateChanged(String access, int newState, long position,
                                       boolean isEnd) {
    // States 0, 2 and 3 start rotation, 1 and 4 stop it, and any other value leaves it as is.
    switch (newState) {
      case 0:
      case 2:
        Logger.info("mediaPlayer state notify playing");
        setRotating(true);
        return;
      case 1:
      case 4:
        Logger.info("mediaPlayer state notify stop");
        setRotating(false);
        return;
      case 3:
        Logger.info("mediaPlayer state notify playing");
        setRotating(true);
        return;
      default:
        break;
    }
  }

  @Override
  public final void onPlayingProgramChanged(PlayingProgramData programData, boolean isReset) {
    Program program = PlayListManager.getPlayList().getCurrentProgram();
    if (programData == null || program == null) {
      return;
    }
    long now = programData.lastUpdateTime;
    if (now != program.programId) {
      return;
    }
    CirclePlayerView view = getView();
    if (view != null) {
      long dur = programData.currentPosition;
      view.setDuration(dur);
      // When programData.duration is not positive, the engine's current position is used instead.
      view.setCurPosition(programData.duration > 0 ? programData.duration : LizhiCore.getAudioEngine().getPosition());
      view.setBuffPosition(LizhiCore.getAudioEngine().getBufferedFraction());
    }
  }

  @Override
  public final void onProgressChanged(String access, float percent) {
    CirclePlayerView view = getView();
    if (view != null) {
      view.setBuffPosition(percent);
    }
  }

  @Override
  public final void onPlayerError(String access, int type) {
  }

  /**
   * Chooses a cover URL in order: the program's imageUrl, then its image's original URL, then the
   * original cover of its radio from account storage.
   */
  @Override
  public final void onChanged(boolean isReset, Program program, int curPos) {
    final long id = (program == null) ? 0 : program.programId;
    // sCurrentId holds the id of the cover on screen, so a repeat for the same program exits here;
    // a null program maps to id 0 and also exits while the default cover is showing.
    if (CirclePlayerView.isCurrentPlaying(id))
      return;
    if (program != null) {
      String url = program.imageUrl;
      if ((url == null || url.isEmpty())) {
        if (program.image != null &&
                program.image.original != null &&
                program.image.original.url != null) {
          url = program.image.original.url;
        }
      }
      if (url == null || url.isEmpty()) {
        Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(program.radioId);
        if ((radio != null) && (radio.cover != null)) {
          if ((radio.cover.original != null) && !FormatUtils.isEmptyString(radio.cover.original.url)) {
            url = radio.cover.original.url;
          }
        }
      }
      CirclePlayerView view = getView();
      if (view != null) {
        // Clearing first resets sCurrentId to 0 and shows the default cover while the new one
        // loads.
        view.setCover(0, null);
      }
      // Set even when null or empty, so a late completion from an older request no longer matches.
      mCoverUrl = url;
      if (url != null && !url.isEmpty()) {
        mProgramId = id;
        if (view != null) {
          // program.duration is multiplied by 1000, e.g. 180 becomes 180000, before being set as
          // the ring's duration.
          long dur = program.duration * 1000;
          view.setDuration(dur);
          view.setCurPosition(curPos);
          view.setBuffPosition(LizhiCore.getAudioEngine().getBufferedFraction());
          // A detached ImageView sized like the view gives the loader a target of the right size;
          // the bitmap is passed to the view through the listener rather than shown in this
          // ImageView.
          mCoverListener.imageView = new ImageView(AppContextHolder.getAppContext());
          mCoverListener.imageView.setLayoutParams(new ViewGroup.LayoutParams(
                  CirclePlayerView.getViewWidth(view), CirclePlayerView.getViewHeight(view)));
          ImageLoader.getInstance().displayImage(url, mCoverListener.imageView, mCoverListener);
        }
      }
    } else {
      CirclePlayerView view = getView();
      if (view != null) {
        view.setDuration(0);
        view.setCurPosition(0);
        view.setBuffPosition(0);
        view.setCover(0, null);
      }
    }
  }

  @Override
  public final void onProgramChanged(boolean isReset, long radioId,
                                     Program program, int pos) {
    onChanged(isReset, program, pos);
  }

  @Override
  public final void onPlayOrderChanged(int playOrder) {
  }

}
