/*
 * Player fragment that copies the shared playlist and audio engine state into its views, and turns
 * button taps into playlist, engine and sleep-timer calls. Views are looked up in onCreateView.
 * The first pre-draw then runs initPlayerViews, unless a program change already bound the views,
 * and sets preDrawDone, which gates list selection and progress updates. Most listener callbacks
 * touch views only while viewActive is true, from onCreateView to onDestroyView. Cover art is
 * loaded by URL and shown as the foreground, while a small darkened, processed copy becomes the
 * background.
 */
package com.dorvinia.lizhifm.activities.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.audioengine.AudioPlayerProxy;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListController;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;
import com.dorvinia.lizhifm.views.LZViews.LZImageSwitcher;
import com.dorvinia.lizhifm.views.LZViews.LZTextSwitcher;
import com.dorvinia.lizhifm.views.LizhiFloatingActionButton;
import com.dorvinia.lizhifm.views.PlayPauseDrawable;
import com.dorvinia.lizhifm.views.PlayerInfoView;
import com.dorvinia.lizhifm.views.PlayerListView;

import com.analytics.agent.Analytics;

import java.util.Locale;

public class FMDefaultPlayerFragment extends BaseFragment implements View.OnClickListener, PlayerListener,
        PlayListManager.PlaybackCallback, PlayListManager.ProgramListener, SleepTimer.TickListener {

    /**
     * Static, so once disableQualityTip clears it the non-Wi-Fi quality tip stays off for every
     * instance until the process restarts.
     */
    static boolean qualityTipShown = true; //是否为码率切换显示一次提醒

    /**
     * 记录总体的高和宽
     */
    public static int viewHeight;
    /**
     * viewHeight and viewWidth are the root view size, written by PreDrawListener on the first
     * pre-draw; being static, each measured fragment overwrites them.
     */
    public static int viewWidth;
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks check it so they do not touch
     * views after the view is torn down.
     */
    boolean viewActive; //是否处于激活状态,即是否在显示状态

    /**
     * Set true in onChanged just before a cover load starts; only clearProgramChanging resets it.
     */
    boolean programChanging; //记录当前节目的状态是否在刷新

    LoadingDialog loadingDialog;

    /**
     * Last list id received by onPlayingProgramChanged(long).
     */
    private long currentRadioId;
    /**
     * Processed background bitmap built in updateCoverImage; recycled in onDestroyView.
     */
    private Bitmap blurredCover;

    // UI State
    boolean preDrawDone;
    /**
     * Reset in onViewCreated and set by onChanged; once true, initPlayerViews skips its first-time
     * fill so it does not overwrite a program bound earlier.
     */
    boolean programBound;

    // Views
    PlayerInfoView playerInfoView;
    View rootView;
    private LZImageSwitcher backgroundSwitcher;
    private PlayerListView playerListView;
    private View currentProgramInfoLayout;
    private TextView radioInfoText;
    LZTextSwitcher programNameSwitcher;
    private LZImageSwitcher coverSwitcher;
    private LizhiFloatingActionButton playPauseButton;
    private TextView nextButton;
    private TextView previousButton;
    private TextView rewindButton;
    private TextView forwardButton;
    private TextView orderButton;
    private TextView timerButton;
    private TextView speedButton;
    private TextView timerCountdownText;
    /**
     * Shared play/pause icon; onCreateView installs it on playPauseButton and
     * updatePlayPauseAnimation drives its transitions.
     */
    private PlayPauseDrawable playAnimationDrawable = new PlayPauseDrawable();
    /**
     * Receives cover image results for loadCoverUrl; it is built with a reference to this
     * fragment.
     */
    private ImageLoadListener imageLoadCallback = new CoverImageLoadListener(this);

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_default_player, container, false);
        // Setup that needs a laid-out view is deferred to the first pre-draw, when the root's size
        // is known.
        rootView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));

        playerInfoView = (PlayerInfoView) rootView.findViewById(R.id.player_info_view); // 进度
        backgroundSwitcher = (LZImageSwitcher) rootView.findViewById(R.id.root_layout_imageswitcher); // 背景图片
        currentProgramInfoLayout = rootView.findViewById(R.id.current_play_program_info_layout); // 电台信息面板layout
        radioInfoText = (TextView) rootView.findViewById(R.id.play_control_cur_radio_info); // 电台信息面板layout 电台信息
        programNameSwitcher = (LZTextSwitcher) rootView.findViewById(R.id.play_control_cur_program_name); // 电台信息面板layout 节目信息
        playerListView = (PlayerListView) rootView.findViewById(R.id.player_list_view); // 播放列表
        coverSwitcher = (LZImageSwitcher) rootView.findViewById(R.id.player_background_imageswitcher); // 节目背景图片
        playPauseButton = (LizhiFloatingActionButton) rootView.findViewById(R.id.btn_player_default_play_or_pause); // 主按钮（播放或暂停）
        nextButton = (TextView) rootView.findViewById(R.id.txt_next); // 按钮组 下一个
        previousButton = (TextView) rootView.findViewById(R.id.txt_pre); // 按钮组 上一个
        rewindButton = (TextView) rootView.findViewById(R.id.txt_rwd); // 按钮组 快退
        forwardButton = (TextView) rootView.findViewById(R.id.txt_fwd); // 按钮组 快进
        orderButton = (TextView) rootView.findViewById(R.id.txt_player_order); // 按钮组 播放顺序
        timerButton = (TextView) rootView.findViewById(R.id.txt_player_timer); // 按钮组 定时
        timerCountdownText = (TextView) rootView.findViewById(R.id.text_player_timer);
        speedButton = (TextView) rootView.findViewById(R.id.txt_player_speed); // 按钮组 倍速
        // From here on listener callbacks may update views.
        viewActive = true;

        playerInfoView.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        speedButton.setOnClickListener(this);
        currentProgramInfoLayout.setOnClickListener(this);
        rootView.findViewById(R.id.player_timer_layout).setOnClickListener(this);

        // Registered here and removed in onDestroy.
        SleepTimer.getInstance().addListener(this);
        SleepTimer.getInstance().startTimer(getActivity());

        // Install the shared drawable before any state callback animates it.
        playPauseButton.setImageDrawable(playAnimationDrawable);
        playAnimationDrawable.iconView = playPauseButton;

        // Quality taps go through SoundQualityClickListener, which holds this fragment.
        playerInfoView.setOnQualityListener(new SoundQualityClickListener(this));

        orderButton.setText(PlayListManager.getPlayOrderMode());

        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared for each new view, so the first pre-draw runs initPlayerViews unless onChanged
        // binds a program before it.
        programBound = false;
        PlayListManager.addProgramListener(this);
        // The program listener stays registered until onDestroy, past onDestroyView, so its
        // callbacks depend on viewActive to stay off dead views.
        PlayListManager.loadMoreIfNeeded(true);
    }

    @Override public void onDestroy() {
        // Unregistered in onDestroy rather than onDestroyView; callbacks arriving between the two
        // find viewActive false and do nothing.
        PlayListManager.removeProgramListener(this);
        SleepTimer.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pass false for both playback flags to the info view before the view goes away.
        playerInfoView.setPlaybackState(false, false);
        // The isRecycled check makes a repeated call harmless.
        if (blurredCover != null && !blurredCover.isRecycled()) {
            blurredCover.recycle();
        }
        viewActive = false;
    }

    // 显示封面大图片
    private void updateCoverImage(Bitmap bitmap) {
        // Shows the given cover, or the default radio cover when bitmap is null, then builds the
        // background from the same image; any Throwable, such as OutOfMemoryError while
        // allocating, is logged instead of propagating.
        try {
            if (bitmap == null) {
                BitmapDrawable cover = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_default_radio_cover);
                coverSwitcher.setImageDrawable(cover);
                // Use the default drawable's bitmap so the background is built from it too.
                bitmap = cover.getBitmap();
            } else {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                coverSwitcher.setImageDrawable(bitmapDrawable);
            }

            // The cover is squeezed into a fixed 160x160 copy whatever its aspect: a 1000x800
            // image becomes 25,600 pixels for processing.
            if (bitmap != null) {
                // convert to smaller bitmap
                Bitmap originBitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(originBitmap);
                Rect fromRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Rect toRect = new Rect(0, 0, 160, 160);
                Paint paint = new Paint();
                canvas.drawBitmap(bitmap, fromRect, toRect, paint);
                // Overlay black at alpha 128 of 255, about half, to darken the copy.
                canvas.drawARGB(128, 0, 0, 0);

                // The result is kept in blurredCover; the 160x160 copy is recycled right after.
                blurredCover = new BitmapProcessor(originBitmap).process(120);

                if (originBitmap != null && !originBitmap.isRecycled()) {
                    originBitmap.recycle();
                }

                // The background changes only when processing returned a bitmap; otherwise the
                // previous one stays.
                if (blurredCover != null) {
                    BitmapDrawable blurredBackground = new BitmapDrawable(getResources(), blurredCover);
                    backgroundSwitcher.setImageDrawable(blurredBackground);
                }
            }
        } catch (Throwable e) {
            Logger.exception(e);
        }
    }

    private void loadCoverUrl(String coverUrl) {
        // Both null and empty URLs fall back to the default cover through refreshCover(null).
        if (coverUrl != null && !FormatUtils.isEmptyString(coverUrl)) {
            // Requests the image at DisplayUtils.iconSize square; the result is delivered through
            // imageLoadCallback.
            ImageLoader.getInstance().loadImage(coverUrl, new ImageSize(DisplayUtils.iconSize, DisplayUtils.iconSize), imageLoadCallback);
        } else {
            refreshCover(null);
        }
    }

    /**
     * With refresh true, moves the engine to the next speed, saves it and shows a toast; with
     * false, only shows the current label. In both cases the label color shows whether speed is
     * exactly 1.0.
     */
    private void updateSpeedButton(boolean refresh) {
        if (refresh) {
            TextView speedView = speedButton;
            AudioPlayerProxy audioPlayerProxy = LizhiCore.getAudioEngine();
            AudioPlayerProxy.PlaybackSpeed playbackSpeed = audioPlayerProxy.playbackSpeed;
            // Cycles through the speeds table: with 4 entries, index 3 wraps to (3 + 1) % 4 = 0.
            playbackSpeed.index = (playbackSpeed.index + 1) % AudioPlayerProxy.PlaybackSpeed.speeds.length;
            // 本地存储播放倍速
            AppContextHolder.getPreferences()
                    .edit()
                    .putFloat("player_speed", AudioPlayerProxy.PlaybackSpeed.speeds[playbackSpeed.index])
                    .apply();
            audioPlayerProxy.setSpeed(audioPlayerProxy.playbackSpeed.getSpeed());
            speedView.setText(audioPlayerProxy.playbackSpeed.getSpeedLabel());
        } else {
            speedButton.setText(LizhiCore.getAudioEngine().playbackSpeed.getSpeedLabel());
        }
        float curSpeed = LizhiCore.getAudioEngine().playbackSpeed.getSpeed();
        // Exact float comparison: the normal color and tip apply only when the table value is
        // exactly 1.0f.
        if (curSpeed == 1.0f) {
            speedButton.setTextColor(getResources().getColor(R.color.color_a6a29c));
        } else {
            speedButton.setTextColor(getResources().getColor(R.color.color_fe5353));
        }

        if (refresh) {
            // Only an explicit tap shows a toast; the init path passes false and stays silent.
            ToastUtils.showToast(getActivity(),
                    (curSpeed == 1.0f ? getString(R.string.speed_play_normal_tips) : getString(R.string.speed_play_tips, curSpeed)));
        }
    }

    @Override public void onClick(View v) {
        // Tracing brackets the whole handler; every branch falls through to onClickEventExit, so a
        // branch that returned early would leave it unclosed.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.btn_player_default_play_or_pause) {
            // With no radio (id 0) or no current program, the tap calls skipProgram(true) instead
            // of toggling the engine.
            if (PlayListManager.getPlayList().getRadioId() == 0 || PlayListManager.getPlayList().getCurrentProgram() == null) {
                PlayListManager.skipProgram(true);
            } else {
                Program program = PlayListManager.getPlayList().getCurrentProgram();
                // Posted before toggling, so isPlaying still reflects the state before this tap.
                if (program != null && PlayListManager.isPlaying()) {
                    LizhiCore.getNotificationCenter().postNotification("autoPlayReport", program.programId);
                }
                LizhiCore.getAudioEngine().playOrPause();
            }

            Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_PLAY");
        } else if (id == R.id.txt_next) {
            // Track changes are posted to the main handler and run after this click returns.
            LizhiApplicationDelegate.mainHandler.post(new PlayerPreRunnable(this));
        } else if (id == R.id.txt_pre) {
            LizhiApplicationDelegate.mainHandler.post(new PlayerNextRunnable(this));
        } else if (id == R.id.txt_fwd) {
            // seekBy takes a signed offset: +15000 here, -15000 for rewind.
            playerInfoView.seekBy(15000);
            Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_NEXT_15S");
        } else if (id == R.id.txt_rwd) {
            playerInfoView.seekBy(-15000);
            Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_PRE_15S");
        } else if (id == R.id.txt_player_order) {
            // Switch first, then read the mode back so the label and toast match the new order.
            PlayListManager.switchPlayOrder();
            orderButton.setText(PlayListManager.getPlayOrderMode());
            Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_PLAY_MODE");
            ToastUtils.showShortToast(getActivity(), PlayListManager.getPlayOrderText());
        } else if (id == R.id.player_timer_layout) {
            // The second argument is true while the sleep timer is not idle.
            SleepTimer.getInstance().showTimerDialog(getActivity(), !SleepTimer.getInstance().isIdle());
            Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_TIMER");
        } else if (id == R.id.txt_player_speed) {
            // 倍速
            updateSpeedButton(true); // true 设置播放倍速并且显示toast，false 只更新view
            // Posted after the speed changed, so receivers see the new value.
            LizhiCore.getNotificationCenter().postNotification("program_playing_speed", null);
            Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_MULTISPEED");
        } else if (id == R.id.current_play_program_info_layout) {
            Program program = PlayListManager.getPlayList().getCurrentProgram();
            if (program != null) {
                Analytics.onEvent(getActivity(), "EVENT_FM_PLAYER_JUMP_LIST_PLAY");
                // Opens the detail screen for the current program; with no program the tap does
                // nothing.
                getActivity().startActivity(
                        ProgramInfoActivity.newIntent(getActivity(), 0, program.programId, program.radioId, false, 3, 0, ""));
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * toPause true runs the drawable's pause transition and false its play transition; animation
     * is passed through, and initPlayerViews passes false.
     */
    private void updatePlayPauseAnimation(boolean toPause, boolean animation) {
        if (toPause) {
            playAnimationDrawable.pause(animation);
        } else {
            playAnimationDrawable.play(animation);
        }
    }

    // 播放状态控制
    private void setControlsEnabled(boolean enableEffect, boolean enable) {
        // enable gates only rewind and forward; both flags go on to playerInfoView.
        rewindButton.setEnabled(enable);
        forwardButton.setEnabled(enable);
        playerInfoView.setPlaybackState(enableEffect, enable);
    }

    /**
     * Cover callbacks may arrive after the fragment left its activity; these guards skip
     * updateCoverImage then, since getResources needs an attached fragment.
     */
    private void refreshCover(Bitmap cover) {
        if (!isAdded()) {
            return;
        }
        if (isDetached()) {
            return;
        }
        updateCoverImage(cover);
    }

    /*========================================================================
     * 供同包的回调类访问
     *========================================================================*/
    static void changeProgramQuality(FMDefaultPlayerFragment fragment, int quality) {
        // quality is 1-based, from 1 to 3, and the dialog passes its row index plus one. Example:
        // row 2 gives quality 3, whose name is taken from program_quality_strarray at index
        // quality - 1 = 2.
        if (quality > 0 && quality <= 3) {
            String url = PlayListManager.getPlayUrlByQuality(quality);
            // With no URL for that quality, nothing changes, including the stored quality.
            if (FormatUtils.isNullOrEmpty(url)) {
                return;
            }
            // Stored before the source switch, so it stays set even when setSource returns false;
            // the quality view below shows it either way.
            PlayListManager.setCurPlayQuality(quality);

            AudioPlayerProxy audioEngine = LizhiCore.getAudioEngine();
            // The toast appears only when the dispatcher accepted the new source.
            if (audioEngine.dispatcher != null && url != null && audioEngine.dispatcher.setSource(url)) {
                Logger.debug("tom changeProgramQuality url = %s", LizhiCore.getAudioEngine().getCurrentPath());
                ToastUtils.showToast(fragment.getActivity(), String.format(Locale.getDefault(), fragment.getString(R.string.player_change_quality_tip_finish), fragment.getResources().getStringArray(R.array.program_quality_strarray)[quality - 1]));
            }
            fragment.playerInfoView.renderQualityView(PlayListManager.getCurPlayQuality());
        } else {
            Logger.debug("method changeProgramQuality()  change quality fail target quality not support");
        }
    }

    static void onCoverLoaded(FMDefaultPlayerFragment fragment, Bitmap bitmap) {
        // Entry point for cover load results; refreshCover drops them once the fragment is
        // detached.
        fragment.refreshCover(bitmap);
    }

    static void reloadCover(FMDefaultPlayerFragment fragment, String coverUrl) {
        // Lets same-package callbacks request the cover again by URL.
        fragment.loadCoverUrl(coverUrl);
    }

    /**
     * Runs from PreDrawListener. It fills the views only if no program was bound yet, and always
     * ends with playerCallback.check().
     */
    static void initPlayerViews(FMDefaultPlayerFragment fragment) {
        // 设置信息初始化
        if (!fragment.programBound) {
            // 获取当前节目
            Program current = PlayListManager.getPlayList().getCurrentProgram();
            if (current != null) {
                // Reuses the normal change path with userLoading true and direction 0, which also
                // sets programBound.
                fragment.onProgramChanged(true, PlayListManager.getPlayList().getRadioId(), current, 0);
                // 初始化播放码率
                PlayListManager.initPlayQuality(current);
            } else {
                fragment.programNameSwitcher.setText(fragment.getString(R.string.no_program));
                if (fragment.getActivity() instanceof FMPlayerActivity) {
                    FMPlayerActivity mainActivity = (FMPlayerActivity) fragment.getActivity();
                    mainActivity.setPlayListInfo(fragment.getActivity().getString(R.string.no_play_list));
                }
                fragment.updateCoverImage(null);
            }
            // Buffered progress, quality, play button, controls and speed are set from the current
            // engine state, without animation.
            fragment.playerInfoView.setBufferedProgress(LizhiCore.getAudioEngine().getBufferedFraction());
            // 设置播放码率
            fragment.playerInfoView.renderQualityView(PlayListManager.getCurPlayQuality());
            boolean isPlaying = PlayListManager.isPlaying();
            //设置播放按钮初始状态
            fragment.updatePlayPauseAnimation(!isPlaying, false);
            // The seek buttons also stay enabled in engine state 4, which onPlayStateChanged
            // handles as stop.
            fragment.setControlsEnabled(isPlaying,
                    isPlaying || LizhiCore.getAudioEngine().getPlayState() == 4);
            //初始化播放倍速
            fragment.updateSpeedButton(false);
        }

        fragment.playerInfoView.playerCallback.check();
    }

    static boolean disableQualityTip() {
        // Always returns false after clearing the static tip flag.
        qualityTipShown = false;
        return false;
    }

    static boolean markPreDrawDone(FMDefaultPlayerFragment fragment) {
        // Always returns true after marking the first pre-draw done.
        fragment.preDrawDone = true;
        return true;
    }

    static boolean clearProgramChanging(FMDefaultPlayerFragment fragment) {
        // Ends the state set in onChanged; always returns false.
        fragment.programChanging = false;
        return false;
    }

    /*========================================================================
     * 播放器事件监听
     *========================================================================*/
    @Override public final void onPlayerEvent(String prompt, int event) {
    }

    @Override
    public final void onProgressChanged(String currentMedia, float progress) {
        // Buffering updates are ignored once the view is gone.
        if (viewActive) {
            playerInfoView.setBufferedProgress(progress);
        }
    }

    /**
     * 播放和暂停
     */
    @Override public final void onPlayStateChanged(String prompt, int state, long position, boolean preparing) {
        // States 0, 2 and 3 run the play transition, 1 and 4 the pause one. Only 3 enables both
        // flags; 4 enables the seek buttons but not the info view effect; 0, 1 and 2 disable both.
        // After the first pre-draw, 3 selects list row 0 and 1 and 4 select row 1.
        switch (state) {
            case 0:
            case 2: {
                Logger.info("mediaPlayer state notify playing");
                if (viewActive) {
                    updatePlayPauseAnimation(false, true);
                    setControlsEnabled(false, false);
                }
                break;
            }
            case 1: {
                if (viewActive) {
                    updatePlayPauseAnimation(true, true);
                    setControlsEnabled(false, false);
                }
                if (preDrawDone) {
                    playerListView.setSelectedPosition(1);
                }
                break;
            }
            case 3: { // 播放
                Logger.info("mediaPlayer state notify playing");
                if (viewActive) {
                    updatePlayPauseAnimation(false, true);
                    setControlsEnabled(true, true);
                }
                if (preDrawDone) {
                    playerListView.setSelectedPosition(0);
                }
                break;
            }
            case 4: { // 停止
                Logger.info("mediaPlayer state notify stop");
                if (viewActive) {
                    updatePlayPauseAnimation(true, true);
                    setControlsEnabled(false, true);
                }
                if (preDrawDone) {
                    playerListView.setSelectedPosition(1);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 播放器定时计划
     */
    @Override public final void onTick(long remain) {
        Logger.error("alex FMDefaultPlayerFragment leftTime =%s", remain);
        // Updates only while the view is active and both timer views exist.
        if (viewActive) {
            if (timerButton == null) {
                return;
            }
            if (timerCountdownText == null) {
                return;
            }
            // Zero or a negative remain clears the countdown. Example: 125000 ms gives 125000 /
            // 60000 = 2 and 125000 / 1000 % 60 = 5, shown as 02:05.
            if (remain <= 0) {
                timerCountdownText.setText("");
            } else {
                String text = String.format("%02d:%02d", remain / 60000L, remain / 1000 % 60);
                timerCountdownText.setText(text);
            }
        }
    }

    /**
     * 播放进度更新
     */
    @Override
    public final void onPlayingProgramChanged(PlayingProgramData playingData, boolean hasNext) {
        // Nothing happens before the first pre-draw; after it, progress is applied only when
        // playingData's lastUpdateTime equals the current program's programId.
        if (preDrawDone) {
            Program curPlayingProgram = PlayListManager.getPlayList().getCurrentProgram();
            if (playingData != null && curPlayingProgram != null
                    && playingData.lastUpdateTime == curPlayingProgram.programId) {
                int playDuration = playingData.duration;
                // A duration of zero or less falls back to the engine's current position.
                if (playingData.duration <= 0) {
                    playDuration = LizhiCore.getAudioEngine().getPosition();
                }
                PlayerInfoView playerInfoView = this.playerInfoView;
                float speed = LizhiCore.getAudioEngine().getBufferedFraction();
                // The program's duration is multiplied by 1000 before being passed as the total.
                playerInfoView.updateProgress(playDuration, curPlayingProgram.duration * 1000);
                playerInfoView.setBufferedProgress(speed);
            }
        }
    }

    /**
     * 播放列表更新
     */
    @Override
    public final void onProgramChanged(boolean userLoading, long scrollToRadioId, Program curPlaying, int direction) {
        Logger.info("fireRadioChange");
        // The header name is "FM" plus the waveband for radios without flag 8, the radio name for
        // those with it, and empty when there is no program or radio.
        if (viewActive) {
            String radioName = "";
            Radio2 radio = null;
            if (curPlaying != null) {
                radio = LizhiCore.getAccountStorage().storage.getRadio(curPlaying.radioId);
                if (radio != null && !radio.hasFlag8()) {
                    radioName = String.format("FM%s", radio.waveband);
                } else if (radio != null && radio.hasFlag8()) {
                    radioName = radio.name;
                }
            }

            // Playlist type picks the title: 2 offline, 3 the saved list with this id, 4 collected
            // programs, 5 the album with this id, and 1 with id 1 the draft title; any other type
            // keeps it empty.
            int open_from_type = PlayListManager.getPlayList().getType();

            String playListTitle = "";
            if (open_from_type == 2) {
                playListTitle = getString(R.string.offline_play_title);
            } else if (open_from_type == 3) {
                ProgramDraft localPlayList =
                        LizhiCore.getAccountStorage().specialDao.getSpecial(scrollToRadioId);
                if (localPlayList != null) {
                    playListTitle = localPlayList.name;
                } else {
                    playListTitle = "";
                }
            } else if (open_from_type == 4) {
                playListTitle = getString(R.string.my_collect_programs);
            } else if (open_from_type == 5) {
                Album album = LizhiCore.getAccountStorage().albumStorage.getAlbum(scrollToRadioId);
                if (album != null) {
                    playListTitle = album.name;
                }
            } else if (open_from_type == 1
                    && scrollToRadioId == 1L) {
                playListTitle = getString(R.string.draft_title);
            }

            if (getActivity() instanceof FMPlayerActivity) {
                FMPlayerActivity mainActivity = (FMPlayerActivity) getActivity();
                // An empty title falls back to the radio name built above.
                if (!FormatUtils.isEmptyString(playListTitle)) {
                    mainActivity.setPlayListInfo(getActivity().getString(R.string.playing_list_title, playListTitle));
                } else {
                    mainActivity.setPlayListInfo(getActivity().getString(R.string.playing_list_title, radioName));
                }
            }
            // Then refreshes the program-level views through the same path as a direct program
            // change.
            onChanged(userLoading, curPlaying, direction);
        }
    }

    /**
     * 播放的节目改变
     */
    @Override
    public final void onChanged(boolean userLoading, Program curPlaying, int direction) {
        Logger.info("fireProgramChange");
        if (viewActive) {
            // Marks the program bound so a later initPlayerViews skips its first-time fill.
            programBound = true;
            String imageCoverUrl = (curPlaying != null) ? curPlaying.imageUrl : null;
            Radio2 radio = (curPlaying != null)
                    ? LizhiCore.getAccountStorage().storage.getRadio(curPlaying.radioId) : null;
            //查找电台的图片
            if (FormatUtils.isNullOrEmpty(imageCoverUrl) && radio != null) {
                if (radio.cover != null && radio.cover.original != null && !FormatUtils
                        .isEmptyString(radio.cover.original.url)) {
                    imageCoverUrl = radio.cover.original.url;
                }
            }

            programChanging = true;
            loadCoverUrl(imageCoverUrl);

            // canPlayNext(true) controls the next button and canPlayNext(false) the previous one.
            nextButton.setEnabled(PlayListManager.canPlayNext(true));
            previousButton.setEnabled(PlayListManager.canPlayNext(false));

            // 设置播放质量
            playerInfoView.currentProgram = curPlaying;
            PlayerInfoView playerInfoView = this.playerInfoView;
            // Quality picking is offered only with a current program and a playlist whose type is
            // not 6 or 7, nor type 1 with radio id 1.
            if (playerInfoView.currentProgram != null) {
                PlayListController playlist = PlayListManager.getPlayList();
                if (playlist != null) {
                    if ((playlist.getType() != 6
                            && playlist.getType() != 7)
                            && !(playlist.getType() == 1
                            && playlist.getRadioId() == 1)) { //不是本地电台列表
                        playerInfoView.setTextQualityEnable(true);
                    } else {
                        playerInfoView.setTextQualityEnable(false);
                    }
                } else {
                    playerInfoView.setTextQualityEnable(false);
                }
            } else {
                playerInfoView.setTextQualityEnable(false);
            }

            playerListView.refreshList();
            playerInfoView.renderQualityView(PlayListManager.getCurPlayQuality());
            // A null program keeps the previous name in the switcher.
            if (curPlaying != null) {
                programNameSwitcher.setText(curPlaying.name);
            }

            if (radio != null) {

                // With flag 8 only the name is shown; otherwise waveband 97.4 and name X give
                // "FM97.4 X".
                if (radio.hasFlag8()) { // 播客
                    radioInfoText.setText(radio.name);
                } else { // 电台
                    radioInfoText.setText("FM" + radio.waveband + " " + radio.name);
                }

            } else {
                radioInfoText.setText("");
            }
        }
    }

    /**
     * 当前正在播放的节目 list id改变
     */
    @Override
    public final void onPlayingProgramChanged(long newListId) {
        // The id is stored whenever the view is active; the list and buttons refresh only after
        // the first pre-draw and only when the id equals the current playlist's radio id.
        if (viewActive) {
            currentRadioId = newListId;
            if (preDrawDone) {
                if (PlayListManager.getPlayList().getRadioId() == newListId) {
                    if (playerListView != null) {
                        playerListView.refreshList();
                    }
                    nextButton.setEnabled(PlayListManager.canPlayNext(true));
                    previousButton.setEnabled(PlayListManager.canPlayNext(false));
                }
            }
        }
    }

    @Override public final void onPlayOrderChanged(int order) {
        // A new play order can change whether a next or previous program exists, so both buttons
        // are checked again.
        if (viewActive) {
            nextButton.setEnabled(PlayListManager.canPlayNext(true));
            previousButton.setEnabled(PlayListManager.canPlayNext(false));
        }
    }

    /**
     * 播放异常
     */
    @Override public final void onPlayerError(String path, int errcode) {
    }
}
