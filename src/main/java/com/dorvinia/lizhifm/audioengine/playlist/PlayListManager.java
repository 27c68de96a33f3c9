/*
 * Keeps one process-wide manager, created lazily, whose HistoryPlayList controller holds the
 * current list. Static methods build playlists by type, switch to them or step through them, and
 * forward the controller's change events to registered callbacks on the main thread. Play URLs
 * come from a finished download or from the program's bands, and resolving them writes the static
 * playQuality (1 super, 2 high, 3 low) that getCurPlayQuality reads. A persisted PlayOrder decides
 * whether a skip direction is flipped. Playback state is pushed to the remote player service and
 * reported as analytics events.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.AudioPlayerProxy;
import com.dorvinia.lizhifm.audioengine.RemotePlayerGuard;
import com.dorvinia.lizhifm.audioengine.UriCopier;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

import com.analytics.agent.Analytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 播放列表管理器
 *
 */
public class PlayListManager implements PlayListController.ProgramChangeListener, Playlist.Listener {
    /**
     * Created only by getInstance. Static methods call getInstance() and then read this field
     * directly, so that call must come before any use of instance.
     */
    private static PlayListManager instance = null;
    /**
     * Controller that owns the current playlist. switchPlayList, load and the skip methods all act
     * on it, so every list change in this class goes through this one object.
     */
    private PlayListController mPlayList = new HistoryPlayList();

    /**
     * 当前播放音频的质量
     */
    private static int playQuality = 0;

    /**
     * Receive both program-change and list-change events. addListener fills this without
     * duplicates, and it is iterated on every change and on every play-order switch.
     */
    private List<PlaybackCallback> callbacks;//回调监听
    /**
     * Receive only the program id passed to notifyPlayingProgramChanged, and only once the current
     * program has been pushed to the remote service.
     */
    private List<ProgramListener> programListeners;

    private PlayListManager() {
        callbacks = new ArrayList<PlayListManager.PlaybackCallback>();
        programListeners = new ArrayList<PlayListManager.ProgramListener>();
        //设置监听
        mPlayList.addListener((Playlist.Listener) this);
        mPlayList.addListener((PlayListController.ProgramChangeListener) this);
    }

    /**
     * Goes through getInstance, so the first call also creates the manager and registers its
     * listeners.
     */
    public static PlayListController getPlayList() {
        return getInstance().mPlayList;
    }

    /**
     * 创建播放列表项目集合
     *
     * @param type    不同的type决定了哪种播放列表，小于0时不创建
     * @param listId  根据当前的type，决定listid的不同的含义
     * @return 播放列表，type小于0时为null
     */
    public static Playlist createProgramList(int type, long listId, boolean isRober) {
        // A negative type yields null, and callers must check for it. Type 1 with listId 1 is the
        // drafts list, and type 0 or any type above 8 falls to CategoryPlayList.
        Logger.error("playlist [createProgramList] radioId = %s", listId);
        Playlist result = null;
        if (type >= 0) {
            switch (type) {
                case 1:
                    // Example: (1, 1L, false) gives a FavoritePlayList, while (1, 42L, true) gives
                    // a SortedPlayList built with isRober true.
                    if (listId == 1L) {
                        result = new FavoritePlayList();
                    } else {
                        result = new SortedPlayList(isRober);
                    }
                    break;
                case 2:
                    result = new DownloadPlayList();
                    break;
                case 3:
                    result = new RadioProgramList(listId);
                    break;
                case 4:
                    result = new LocalPlayList();
                    break;
                case 5:
                    result = new RadioPlayList(listId, isRober);
                    break;
                case 6:
                    result = new DefaultPlayList();
                    break;
                case 7:
                    result = new DownloadPlayList2();
                    break;
                case 8:
                    result = new AlbumPlayList(listId);
                    break;
                default:
                    result = new CategoryPlayList(listId, isRober);
                    break;
            }
        }
        return result;
    }

    /**
     * 创建播放的节目数据
     */
    public static PlayingProgramData buildPlayingProgramData(Program program, boolean canNext, boolean canPrev, int coverBg) {
        // The radio is looked up from program.radioId before any null check, so program must be
        // non-null. The radio itself may be null and is checked before each use.
        Radio2 radio = LizhiCore.getAccountStorage().radioStore.getRadio(program.radioId);
        PlayingProgramData playingProgramData = new PlayingProgramData();
        String coverPath = null;

        // 优先使用节目的封面地址
        if (program != null) {
            coverPath = program.imageUrl;
        }
        // The cover is the first non-empty value among program.imageUrl,
        // program.image.original.url and the radio's original cover url.
        if (null == coverPath || coverPath.isEmpty()) {
            if (program.image != null && program.image.original != null && program.image.original.url != null) {
                coverPath = program.image.original.url;
            }
        }
        if (null == coverPath || coverPath.isEmpty()) {
            if (radio != null && radio.cover != null && radio.cover.original != null) {
                if (!FormatUtils.isEmptyString(radio.cover.original.url)) {
                    coverPath = radio.cover.original.url;
                }
            }
        }

        if (!FormatUtils.isEmptyString(coverPath)) {
            // A cached cover file's absolute path goes into playUrl. Otherwise, on Wi-Fi only, the
            // image is loaded into a detached 640dp square ImageView and handed to
            // CoverLoadListener, and playUrl stays unset here.
            File file = ImageLoader.getInstance().getDiskCache().get(coverPath);
            if (file.exists()) {
                playingProgramData.playUrl = file.getAbsolutePath();
            } else {
                if (NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
                    ImageView view = new ImageView(AppContextHolder.getContext());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DisplayUtils.dpToPx(AppContextHolder.getContext(), 640.0F),
                            DisplayUtils.dpToPx(AppContextHolder.getContext(), 640.0F));
                    view.setLayoutParams(params);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadImage(coverPath, view, new CoverLoadListener(view, program, coverPath));
                }
            }
        }

        if (radio != null) {
            // With no stored radio, both fields stay unset.
            playingProgramData.programName = radio.waveband;
            playingProgramData.radioName = radio.name;
        }

        playingProgramData.radioIcon = program.name;

        if (program.track != null) {

            // playQuality selects the band whose bitRate and size are copied: 1 uses superBand, 2
            // uses highBand, and any other value (0 or 3) uses lowBand. Each band object must be
            // non-null.
            if (playQuality == 1) {
                //超高
                playingProgramData.programId = program.track.superBand.bitRate;
                playingProgramData.playMode = program.track.superBand.size;
            } else if (playQuality == 2) {
                //高
                playingProgramData.programId = program.track.highBand.bitRate;
                playingProgramData.playMode = program.track.highBand.size;
            } else {
                //低
                playingProgramData.programId = program.track.lowBand.bitRate;
                playingProgramData.playMode = program.track.lowBand.size;
            }

        }

        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        // The jockey name comes from account storage key 2 when program.sequence equals the
        // logged-in uid, and from the user store otherwise. An unknown user leaves it null.
        if (accountStorage.hasUid() && accountStorage.getUid() == program.sequence) {
            playingProgramData.jockeyName = (String) accountStorage.get(2);
        } else {
            UserInfo tempUserInfo = LizhiCore.getAccountStorage().userStore.getUser(program.sequence);
            if (tempUserInfo != null) {
                playingProgramData.jockeyName = tempUserInfo.name;
            }
        }

        // The two flags and coverBg are stored as given. currentPosition is program.duration times
        // 1000, so 180 becomes 180000.
        playingProgramData.isPlaying = canNext;
        playingProgramData.isLoop = canPrev;
        playingProgramData.duration = coverBg;
        playingProgramData.currentPosition = program.duration * 1000;
        playingProgramData.lastUpdateTime = program.programId;

        return playingProgramData;
    }

    /**
     * Maps a download path to a quality: "_hd" gives 2 and "_ud" gives 1, while anything else,
     * null or empty gives 3. "_hd" is tested first, so a path containing both yields 2. Example:
     * "a_ud.mp3" gives 1.
     */
    private static int parseQualityFromPath(String path) {

        int quality = 3;

        if (!FormatUtils.isNullOrEmpty(path)) {
            if (path.contains("_hd")) {
                quality = 2;
            } else if (path.contains("_ud")) {
                quality = 1;
            }
        }

        return quality;
    }

    /**
     * Returns the first non-empty band file and records its quality through setCurPlayQuality.
     * Returns null when there is no track or every band is empty, and playQuality is then left
     * unchanged.
     */
    private static String findFallbackUrl(Program program, int defaultQuality) {
        String playUrl = null;

        BandSet bandSet = program.track;

        if (bandSet != null) {
            // The order is high, super, low, so indices 0, 1 and 2 map through mapQualityToIndex
            // to qualities 2, 1 and 3. All three band objects must be non-null.
            String[] bands = new String[]{bandSet.highBand.file, bandSet.superBand.file, bandSet.lowBand.file};
            String[] prompts = new String[]{"track highband file is null", "track superband file is null", "track lowband file is null"};
            String str;
            boolean isWifiConnected = NetworkUtils.isWifiConnected(AppContextHolder.getContext());
            // Off Wi-Fi, unless the preference is 3, the search runs from index 2 down: low,
            // super, high. Otherwise it runs high, super, low. Example: preference 0 off Wi-Fi
            // with an empty low band and a super file returns the super file and sets playQuality
            // 1.
            if (!isWifiConnected && defaultQuality != 3) {
                for (int i = 2; i >= 0; i--) {
                    str = bands[i];
                    if (!FormatUtils.isNullOrEmpty(str)) {
                        setCurPlayQuality(mapQualityToIndex(i));
                        return str;
                    }
                }
            } else {
                for (int i = 0; i < 3; ++i) {
                    str = bands[i];
                    if (!FormatUtils.isNullOrEmpty(str)) {
                        setCurPlayQuality(mapQualityToIndex(i));
                        return str;
                    }
                }
            }
        }

        return playUrl;
    }

    /**
     * Turns a bands index into a quality: 0 (high) gives 2, 1 (super) gives 1, 2 (low) gives 3,
     * and any other index gives 2.
     */
    private static int mapQualityToIndex(int index) {
        int quality;

        switch (index) {
            case 0:
                quality = 2;
                break;
            case 1:
                quality = 1;
                break;
            case 2:
                quality = 3;
                break;
            default:
                quality = 2;
                break;
        }
        return quality;
    }

    /**
     * Tries a finished download (status 8) whose file exists, then the band picked by the
     * "online_audio_quality" preference. Returns null for a null program, a missing track or no
     * usable file.
     */
    public static final String getPlayUrl(Program program, boolean isAddDownloadPlay) {
        if (null == program) {
            return null;
        }
        // 首先检查本地是否下载完成
        Download download = LizhiCore.getAccountStorage().downloadStore.getDownload(program.programId);
        if (download != null && download.downloadStatus == 8) {
            if (isAddDownloadPlay) {
                Analytics.onEvent(AppContextHolder.getContext(), "EVENT_DOWNLOAD_PLAY");
            }
            // playQuality is taken from the download path even when the file turns out to be
            // missing, so it stays set if the band lookup below returns early.
            playQuality = parseQualityFromPath(download.downloadPath);
            Logger.debug("yks getUrlByNetWork download path  = %s", download.downloadPath);
            if (FileUtils.exists2(download.downloadPath)) {
                Analytics.onEvent(AppContextHolder.getContext(), "EVENT_DOWNLOAD_PLAY");
                playQuality = parseQualityFromPath(download.downloadPath);
                Logger.debug("yks getUrlByNetWork download path  = %s", download.downloadPath);
                return "file://" + download.downloadPath;
            }
            Logger.debug("yks download file not exist path = %s ", download.downloadPath);
        }

        BandSet bandSet = program.track;
        if (bandSet == null) {
            return null;
        }

        String url = null;
        int defaultQuality = 0;
        // Preferences 3, 2 and 1 ask for super, high and low, setting playQuality to 1, 2 and 3.
        // Preference 0 or any other value lets findFallbackUrl choose. The fallback runs only when
        // the preferred file is null.
        defaultQuality = AppContextHolder.getPreferences().getInt("online_audio_quality", 0);
        if (defaultQuality == 3) {
            playQuality = 1;
            if (bandSet.superBand.file != null) {
                url = bandSet.superBand.file;
            } else {
                url = findFallbackUrl(program, defaultQuality);
            }
        } else if (defaultQuality == 2) {
            playQuality = 2;
            if (bandSet.highBand.file != null) {
                url = bandSet.highBand.file;
            } else {
                url = findFallbackUrl(program, defaultQuality);
            }
        } else if (defaultQuality == 1) {
            playQuality = 3;
            if (bandSet.lowBand.file != null) {
                url = bandSet.lowBand.file;
            } else {
                url = findFallbackUrl(program, defaultQuality);
            }
        } else {
            url = findFallbackUrl(program, defaultQuality);
        }

        if (null == url) {
            return null;
        }

        // 处理file Uri
        if (!url.startsWith("http") && url.startsWith("/")) {
            url = "file://" + url;
        }

        Logger.debug("yks play url :" + url);

        return url;
    }

    /**
     * 设置播放音频的音质
     *
     * @param quality
     */
    public static void setCurPlayQuality(int quality) {
        // Zero and negative values are ignored, keeping the previous quality.
        if (quality > 0) {
            Logger.debug("yks setCurPlayProgramQuality oldquality = %s  curQuality = %s", playQuality, quality);
            playQuality = quality;
        }
    }

    /**
     * 选择播放列表，设置成当前播放列表，默认播放
     *
     * @param type      播放列表的类型
     * @param listId    播放列表的id
     * @param programId 选择播放的节目id
     */
    public static void selectPlay(int type, long listId, long programId) {
        // Plays forward with source 100, sub-source 0 and an empty sub-type.
        doSelectPlay(type, listId, programId, false, 100, 0, "");
    }

    /**
     * 选择播放列表，设置成当前播放列表，默认播放
     *
     * @param type          播放列表的类型
     * @param listId        播放列表的id
     * @param programId     选择播放的节目id
     * @param isReverse     是否播放反向
     * @param source        播放来源
     * @param subPlaySource 次级播放来源
     * @param subPlayType   次级播放来源模块类型
     */
    public static void selectPlayWithOptions(int type, long listId, long programId, boolean isReverse, int source, int subPlaySource, String subPlayType) {
        doSelectPlay(type, listId, programId, isReverse, source, subPlaySource, subPlayType);
    }

    /**
     * 更新播放列表中的记录的播放的节目的id
     */
    public static void updateProgramPosition(long listId, long programId) {
        // Every caller has just deleted the program. The current list drops it (stopping it when it
        // is playing) only when the list is the current one; its playlist row is always removed.
        getInstance();
        if (instance.mPlayList.getRadioId() == listId) {
            instance.mPlayList.setRadioId(programId);
        }
        LizhiCore.getAccountStorage().playlistStore.deleteProgram(listId, programId);
    }

    /**
     * 添加播放列表回调的监听
     */
    public static void addListener(PlaybackCallback callback) {
        getInstance();
        // contains uses equals, so a callback registered twice is kept once and notified once per
        // event.
        if (!instance.callbacks.contains(callback)) {
            instance.callbacks.add(callback);
        }
    }

    /**
     * 添加节目列表的监听
     */
    public static void addProgramListener(ProgramListener listener) {
        getInstance();
        // Same duplicate rule as addListener.
        if (!instance.programListeners.contains(listener)) {
            instance.programListeners.add(listener);
        }
    }

    /**
     * 初识化当前的播放的音频的质量
     */
    public static void initPlayQuality(Program program) {
        // Runs only while the engine has no current path. It uses the same preference mapping as
        // getPlayUrl.
        if ((program != null) && (LizhiCore.getAudioEngine().getCurrentPath() == null)) {
            int defaultQuality = 0;
            defaultQuality = AppContextHolder.getPreferences().getInt("online_audio_quality", 0);
            if (defaultQuality == 3) {
                playQuality = 1;
            } else if (defaultQuality == 2) {
                playQuality = 2;
            } else if (defaultQuality == 1) {
                playQuality = 3;
            } else {
                // The returned URL is discarded; the call is made for the setCurPlayQuality it
                // performs.
                findFallbackUrl(program, defaultQuality);
            }
        }
    }

    public static void skipProgram(boolean isNext) {
        getInstance();
        if (instance.mPlayList != null) {
            // At the end of the list in that direction, top radios are requested from the network
            // instead of moving within the list.
            if (instance.mPlayList.isEnd(isNext)) {
                PlayerNetworkDataLoader.requestTopRadios(isNext, false);
            } else {
                instance.mPlayList.playNextProgram(isNext, 0);
            }
        }
    }

    public static void playRadioProgram(boolean reverse, long programId) {
        getInstance();
        // The radio-play record is saved only for a program the playlist store does not report as
        // cached.
        if (!LizhiCore.getAccountStorage().playlistStore.isProgramCached(programId)) {
            LizhiCore.getAccountStorage().playlistStore.saveRadioPlay(reverse, programId, 0, false);
        }

        if (instance.mPlayList != null) {
            instance.mPlayList.playNextProgram(reverse, programId);
        }
    }

    /**
     * 播放该列表中的下一个列表
     *
     * @param isReverse 是否反向
     */
    public static void playNextProgram(boolean isReverse, boolean isClicked) {
        getInstance();
        // In play-order mode 2 a clicked skip does not step. It calls findPosition with the
        // current index instead.
        if (isClicked && playOrder.mode == 2) {
            instance.mPlayList.findPosition(instance.mPlayList.getCurrentIndex(), true, -1);
        } else {
            // 根据播放顺序改变反向标志
            isReverse = playOrder.reverseIfNeeded(isReverse);
            if (instance.mPlayList != null) {
                // When skip returns true, more programs are requested (scene 1). Otherwise
                // getNextIndex runs, except when the list's play mode is 1 and the skip was
                // clicked.
                if (instance.mPlayList.skip(isReverse)) {
                    PlayerNetworkDataLoader.requestMoreProgramScene(1, false);
                } else if (instance.mPlayList.getPlayMode() != 1 || !isClicked) {
                    instance.mPlayList.getNextIndex(isReverse);
                }
            }
        }
    }

    /**
     * 判断radio是不是当前播放的radio
     *
     * @param radioId
     * @return true, 当前播放
     */
    /**
     * The history has no more radio in that direction: callbacks get onChanged without a program.
     */
    public static void onNoMoreRadio(boolean next) {
        // Passes a null program and list size 0. onChanged forwards these to every callback,
        // posting to the main thread when needed.
        getInstance().onChanged(next, null, 0);
    }

    public static boolean isPlayingRadio(long radioId) {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        // The playing radio id stored under key 10 is compared with radioId, and only when a user
        // is logged in.
        return accountStorage.hasUid() && accountStorage.get(10, 0L) == radioId;
    }

    /**
     * 获取当前播放的音频的质量
     */
    public static int getCurPlayQuality() {
        Logger.debug("yks getCurPlayProgramQuality quality = %s", playQuality);
        return playQuality;
    }

    public static String getPlayUrlByQuality(int quality) {
        Program program = getInstance().mPlayList.getCurrentProgram();
        if (program != null) {
            Download download = LizhiCore.getAccountStorage().downloadStore.getDownload(program.programId);
            if (download != null && download.downloadStatus == 8) {
                int playQuality = parseQualityFromPath(download.downloadPath);

                if (playQuality == quality) {
                    // An exception while checking the file is logged, and the band lookup
                    // continues.
                    try {
                        File playFile = new File(download.downloadPath);
                        if (playFile.exists()) {
                            return "file://" + download.downloadPath;
                        }
                    } catch (Exception e) {
                        Logger.debug("yks getProgramPlayUrlByQuality error " + e);

                    }
                }
            }
            BandSet bandSet = program.track;
            if (bandSet == null) {
                return null;
            }
            String url = null;
            // Qualities 1, 2 and 3 pick super, high and low, and any other value gives null. The
            // band string is returned without getPlayUrl's file-URI handling, and playQuality is
            // not changed.
            switch (quality) {
                case 1: {
                    url = bandSet.superBand.file;
                    break;
                }
                case 2: {
                    url = bandSet.highBand.file;
                    break;
                }
                case 3: {
                    url = bandSet.lowBand.file;
                    break;
                }
            }
            return url;
        }
        return null;

    }

    /**
     * 执行选着播放列表
     *
     * @param type          播放列表的类型
     * @param listId        播放列表的id
     * @param programId     选择播放的节目id
     * @param isReverse     是否播放反向
     * @param source        播放来源
     * @param subPlaySource 次级播放来源
     * @param subPlayType   次级播放来源模块类型
     */
    private static void doSelectPlay(int type, long listId, long programId, boolean isReverse, int source, int subPlaySource, String subPlayType) {
        getInstance();
        // When listId is the playing radio recorded in account storage, the type is forced to 1.
        // createProgramList then makes a FavoritePlayList for listId 1 or a SortedPlayList
        // otherwise.
        if (isPlayingRadio(listId)) {
            type = 1;
        }
        //保存播放记录
        LizhiCore.getAccountStorage().playlistStore.saveRadioPlay(true, listId, type, isReverse);
        Playlist playlist = createProgramList(type, listId, isReverse);
        // A negative type yields no list. The current list then stays, but the source event is
        // still sent.
        if (playlist != null) {
            //设置为当前播放列表，默认播放
            instance.mPlayList.switchPlayList(playlist, programId, -1);
        }
        // Sources of 0 or below are reported as 100.
        if (source <= 0) {
            source = 100;
        }
        Analytics.onEventWithData(AppContextHolder.getContext(), "EVENT_PLAY_SOURCE",
                EventJsonUtils.buildProgramSourceJson(programId, source, subPlaySource, subPlayType));
        Logger.debug(
                "yks selectPlay type = %s, radioId = %s programId = %s , position = %s, reverse = %s, playSource = %s, subPLaySource = %s, subPlayType = %s",
                type, listId, programId, -1, isReverse, source, subPlaySource, subPlayType);
    }

    /**
     * 通知节目已改变
     * 做功能同步交互
     */
    public static void notifyPlayingProgramChanged(long programId) {
        getInstance();
        // The pushed data describes the controller's current program, not programId. The service
        // is called only when there is a current program and a dispatcher.
        Program program = getInstance().mPlayList.getCurrentProgram();

        if (program != null) {
            AudioPlayerProxy audioEngine = LizhiCore.getAudioEngine();
            // canNext and canPrev come from hasMore for both directions, each passed through the
            // play order.
            PlayingProgramData playingProgramData = buildPlayingProgramData(program, canPlayNext(true), canPlayNext(false), 0);
            if (audioEngine.dispatcher != null) {
                RemotePlayerGuard guard = audioEngine.dispatcher;
                try {
                    guard.service.setPlayingProgram(playingProgramData);
                } catch (RemoteException e) {
                    guard.onRemoteError();
                }
            }
        }

        // Program listeners receive programId even when there is no current program.
        if (instance.programListeners.size() > 0) {
            for (ProgramListener listener : instance.programListeners) {
                listener.onPlayingProgramChanged(programId);
            }
        }
    }

    /**
     * 播放主播电台的某个节目
     * 并将数据保存到数据库
     */
    public static void playProgramFromRadio(long radioId, long programId) {
        getInstance();
        //先获取播放列表的类型
        int type = LizhiCore.getAccountStorage().playlistStore.getPlayType(radioId);
        //判断电台是否是自己的主播电台
        boolean isCurrentPlay = LizhiCore.getAccountStorage().playlistStore.isReverse(radioId);
        //直接创建
        Playlist jockeyPlaylist = createProgramList(type, radioId, isCurrentPlay);
        //获取列表中的所有节目
        List<Program> programs = jockeyPlaylist != null ? jockeyPlaylist.getItems() : null;
        boolean hasProgram = false;
        if ((programs != null) && (programs.size() > 0)) {
            for (Program program : programs) {
                if (program.programId == programId) {
                    hasProgram = true;
                    break;
                }
            }
        }
        // When the list lacks the program, it is looked up in the playlist store and saved to the
        // program store. If it is found, playback restarts through doSelectPlay with type 0
        // (CategoryPlayList) on the program's own radio and source 7. If it is not found, control
        // continues and the built list is still switched to.
        if (!hasProgram) {
            //节目集合中没有该节目
            Program newProgram = LizhiCore.getAccountStorage().playlistStore.findProgram(radioId, programId);
            LizhiCore.getAccountStorage().programStore.saveProgram(newProgram);
            if (newProgram != null) {
                doSelectPlay(0, newProgram.radioId, programId, isCurrentPlay, 7, 0, "");
                return;
            }
        }
        if (jockeyPlaylist != null) {
            //设置为当前播放列表，默认播放
            instance.mPlayList.switchPlayList(jockeyPlaylist, programId, -1);
        }
    }

    /**
     * 移除监听
     */
    public static void removeListener(PlaybackCallback callback) {
        getInstance().callbacks.remove(callback);
    }

    /**
     * 移除Programlistener的监听
     */
    public static void removeProgramListener(ProgramListener listener) {
        getInstance().programListeners.remove(listener);
    }

    /**
     * 向前或者向后切换一个节目
     * 不改变顺序模式
     */
    public static void skipProgramOnce(boolean isReverse) {
        // With isClicked false the mode-2 branch and the play-mode-1 check never apply, so a call
        // either triggers a load or advances.
        playNextProgram(isReverse, false);
    }

    /**
     * 可以播放当前节目列表的下一个
     */
    public static boolean canPlayNext(boolean isReverse) {
        getInstance();
        // The direction passes through the play order, so in mode 1 canPlayNext(false) asks the
        // list about the reversed direction.
        return instance.mPlayList.hasMore(playOrder.reverseIfNeeded(isReverse));
    }

    /**
     * 获取当前播放列表id与正在播放的节目Id，以逗号分隔
     */
    public static String getCurrentPlayingId() {
        String currentPlayingId = null;
        getInstance();
        Program currentProgram = instance.mPlayList.getCurrentProgram();
        if (currentProgram != null) {
            instance.mPlayList.findPositionOf(currentProgram, false, -1);
            // The result has the form list id, comma, program id, so radio 12 and program 345 give
            // "12,345". It is null when nothing is current.
            currentPlayingId = String.valueOf(instance.mPlayList.getRadioId() + "," + currentProgram.programId);
        }
        return currentPlayingId;
    }

    /**
     * 将当前用户的电台在播放列表记录中标注为主播电台，
     * 当前播放的是该电台时重新加载
     */
    public static void markJockeyRadio() {
        long userId = LizhiCore.getAccountStorage().accountStorage.getUid();
        // The uid is concatenated into the SQL. This sets type 1 on the playlist row of the radio
        // whose jockeys column equals it.
        LizhiCore.getAccountStorage().playlistStore.db
                .execSQL("UPDATE playradiolist SET type = 1 WHERE radio_id = ( SELECT id FROM radios WHERE jockeys = " + userId
                + ")");
        Radio2 currentProgramRadio = LizhiCore.getAccountStorage().radioStore.getRadio(getInstance().mPlayList.getRadioId());
        // The list is reloaded as type 1 at the current program only when the current radio's
        // first listener id is the user and a program is current.
        if (currentProgramRadio != null && currentProgramRadio.listenerIds != null && currentProgramRadio.listenerIds.size() > 0 && currentProgramRadio.listenerIds.get(0) == userId) {
            Program program = getInstance().mPlayList.getCurrentProgram();
            if (program != null) {
                getInstance().mPlayList.load(1, currentProgramRadio.id, program.programId);
            }
        }
    }

    /**
     * 根据播放顺序转换反向标志
     */
    public static boolean applyPlayOrder(boolean isReverse) {
        return playOrder.reverseIfNeeded(isReverse);
    }

    /**
     * 重置主播电台的记录
     */
    public static void resetJockeyRadio() {
        // Deletes radio 1's record and turns every type-1 row back to type 0.
        LizhiCore.getAccountStorage().playlistStore.deleteRadio(1L);
        LizhiCore.getAccountStorage().playlistStore.db.execSQL("UPDATE playradiolist SET type = 0 WHERE type = 1");
        // If radio 1 is current, playback stops, the list is loaded empty with type -1, and
        // callbacks get onProgramChanged with flag 0 and a null program.
        if (getInstance().mPlayList.getRadioId() == 1) {
            LizhiCore.getAudioEngine().stop(false);
            getInstance().mPlayList.load(-1, 0, 0);
            getInstance().onProgramChanged(true, 0, null, 0);
        } else if (getInstance().mPlayList.getType() == 1) {
            long newRadioId = getInstance().mPlayList.getRadioId();
            // 更新playlist
            Program currentItemProgram = getInstance().mPlayList.getCurrentProgram();
            if (currentItemProgram != null) {
                getInstance().mPlayList.load(0, newRadioId, currentItemProgram.programId);
            }
        }
    }

    /**
     * 如果需要更新
     */
    public static boolean loadMoreIfNeeded(boolean reversed) {
        getInstance();
        boolean needLoadMore = false;
        // getPlayMode is compared with the item count. isLastProgramReached uses the opposite
        // comparison, so exactly one of the two is true for the same list state.
        if (instance.mPlayList.getPlayMode() > instance.mPlayList.getItems().size()) {
            PlayerNetworkDataLoader.requestMoreProgramScene(2, reversed);
            needLoadMore = true;
        }
        return needLoadMore;
    }

    /**
     * 切换播放顺序
     * 原始mode = 0
     */
    public static void switchPlayOrder() {
        // Cycles 0 → 1 → 2 → 0. commit writes synchronously, so a later PlayOrder constructor
        // reads the new mode.
        playOrder.mode = (playOrder.mode + 1) % PlayOrder.modeTitles.length;
        AppContextHolder.getPreferences().edit().putInt("play_order", playOrder.mode).commit();
        PlayListManager manager = getInstance();
        int mode = PlayOrder.modeIds[playOrder.mode];
        //通知观察者，播放顺序改变
        if ((manager.callbacks != null) && (manager.callbacks.size() > 0)) {
            for (PlaybackCallback callback : manager.callbacks) {
                if (callback != null) {
                    // Off the main thread the notification is posted through PlayOrderNotifier; on
                    // it, the callback is called directly. Callbacks receive modeIds[mode].
                    if (Thread.currentThread() != LizhiApplicationDelegate.mainThread) {
                        LizhiApplicationDelegate.mainHandler.post(new PlayOrderNotifier(manager, callback, mode));
                    } else {
                        callback.onPlayOrderChanged(mode);
                    }
                }
            }
        }
    }

    public static int getPlayOrderMode() {
        // Returns the mode's title string resource id, not the mode number.
        return PlayOrder.modeTitles[playOrder.mode];
    }

    /**
     * 获得播放顺序描述
     */
    public static String getPlayOrderText() {
        return AppContextHolder.getContext().getString(PlayOrder.modeDescriptions[playOrder.mode]);
    }

    /**
     * 保存和上报节目的播放时长
     */
    public static void saveAndReportPlayingPosition() {
        // The program key is split on commas: the first part is taken as the list id and the
        // second as the program id. A key without a comma leaves both empty, and nothing is saved
        // or reported.
        String playPath = LizhiCore.getAudioEngine().getProgramKey();
        String playId = "";
        String programId = "";
        if (!FormatUtils.isEmptyString(playPath)) {
            String[] playIds = playPath.split(",");
            if (playIds != null && playIds.length > 1) {
                playId = playIds[0];
                programId = playIds[1];
            }
        }
        if (!FormatUtils.isEmptyString(playId) && !FormatUtils.isEmptyString(programId)) {
            int currentDuration = LizhiCore.getAudioEngine().getPosition();
            // The position is scheduled for saving only while isPlaying holds. The event below is
            // built either way.
            if (isPlaying()) {
                LizhiCore.getAccountStorage().playlistStore.scheduleUpdate(programId, currentDuration);
            }
            try {
                // radioId holds the program id, not a radio id. A non-numeric part throws here;
                // the exception is logged and the playing record is left in place.
                long radioId = Long.parseLong(programId);
                long listId = Long.parseLong(playId);

                Integer duration = null;

                // A position of 0 or less is replaced by the stored one, or by 0 when none is
                // stored.
                if (currentDuration <= 0) {
                    duration = LizhiCore.getAccountStorage().playlistStore.getProgramPosition(radioId);
                    currentDuration = duration == null ? 0 : duration.intValue();
                }

                JSONObject jsonObject = new JSONObject();
                Program program = LizhiCore.getAccountStorage().programStore.getProgram(Long.valueOf(programId));
                // The program is looked up in the program store, then in the playlist store. When
                // neither has it, the record is removed and nothing is reported.
                if (program == null) {
                    program = LizhiCore.getAccountStorage().playlistStore.findProgram(listId, radioId);
                    if (program == null) {
                        UriCopier.removePlayingRecord(radioId);
                        return;
                    }
                }

                UriCopier.PlayRecord record = UriCopier.getOrCreateRecord(radioId, false);
                if (record != null) {
                    jsonObject.put("source", LizhiCore.getAccountStorage().playlistStore.getFromText(listId));
                    jsonObject.put("audioId", radioId);
                    jsonObject.put("endDuration", currentDuration < 0 ? program.duration * 1000 : currentDuration);
                    jsonObject.put("audioDuration", program == null ? 0L : program.duration * 1000L);
                    jsonObject.put("startDuration", record.startDuration);
                    Logger.error("yks EVENT_TYPE_DURATION saveAndReportPlayingProgramPosition realDuration = %s, everyDuration = %s", record.realDuration, record.everyDuration);
                    // The reported duration is the record's realDuration plus everyDuration.
                    // startDuration also comes from the record.
                    jsonObject.put("duration", record.realDuration + record.everyDuration);
                    int type = 0;
                    if (FormatUtils.isEmptyString(playId)) {
                        Download download = LizhiCore.getAccountStorage().downloadStore.getDownload(program.programId);
                        if (download != null && download.downloadStatus == 8) {
                            type = 1;
                        }
                    } else {
                        // type is 1 for list ids 1, 2 and 5, and 0 otherwise. A key "5,345"
                        // reports type 1.
                        long playIdLong = Long.parseLong(playId);
                        if (playIdLong == 2L
                                || playIdLong == 1L
                                || playIdLong == 5L) {
                            type = 1;
                        }
                    }
                    jsonObject.put("type", type);
                    Analytics.onEventWithData(AppContextHolder.getContext(), "EVENT_PLAY_DURATION", NBSJSONObjectInstrumentation.toString(jsonObject), 1);
                }
                // The record is removed after reporting, and also when getOrCreateRecord returned
                // null.
                UriCopier.removePlayingRecord(radioId);
                Logger.debug("yks EVENT_TYPE_DURATION " + NBSJSONObjectInstrumentation.toString(jsonObject));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * 直接获取音频播放状态，
     * 判断是否在播放
     */
    public static boolean isPlaying() {
        int state = LizhiCore.getAudioEngine().getPlayState();
        Logger.debug("PlayListManager.isPlaying, currentState = %s", state);
        // Engine states 3, 2 and 0 count as playing; every other state does not.
        return (state == 3 ||
                state == 2 ||
                state == 0);
    }

    public static boolean isLastProgramReached() {
        getInstance();
        return instance.mPlayList.getPlayMode() <= instance.mPlayList.getItems().size();
    }

    private static PlayListManager getInstance() {
        // The lock is taken only while instance is still null. The second check stops a thread
        // that waited on the lock from creating a second manager.
        if (instance == null) {
            synchronized (PlayListManager.class) {
                if (instance == null) {
                    instance = new PlayListManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onProgramChanged(final boolean isUserAction, final long operationFlag, final Program program, final int listSize) {
        // On every program change a timer whose last position is 4 is reset to zeros.
        if (TimerPreferences.getTimerLastPosition() == 4) {
            TimerPreferences.saveTimer(0L, 0L, 0);
        }
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        // Clearing the favorite radio's new-program count and its notification happen only for a
        // logged-in user.
        if (accountStorage.hasUid()) {
            long userId = accountStorage.getUid();
            LizhiCore.getAccountStorage().favoriteStorage.resetUpdateCount(userId, operationFlag);
            LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateFavorRadioKeyId(operationFlag), (Object) null);
        }
        if ((callbacks != null) && (callbacks.size() > 0)) {
            for (PlaybackCallback callback : callbacks) {
                if (callback != null) {
                    // Each non-null callback is called directly on the main thread. From other
                    // threads an ItemNotifier carrying the same four arguments is posted instead.
                    if (Thread.currentThread() != LizhiApplicationDelegate.mainThread) {
                        LizhiApplicationDelegate.mainHandler.post(new ItemNotifier(this, callback, isUserAction, operationFlag, program, listSize));
                    } else {
                        callback.onProgramChanged(isUserAction, operationFlag, program, listSize);
                    }
                }
            }
        }
    }

    @Override
    public final void onChanged(final boolean isUserAction, final Program program, final int listSize) {
        // Same timer rule as onProgramChanged, without the favorite-count reset.
        if (TimerPreferences.getTimerLastPosition() == 4) {
            TimerPreferences.saveTimer(0L, 0L, 0);
        }
        if ((callbacks != null) && (callbacks.size() > 0)) {
            for (PlaybackCallback callback : callbacks) {
                if (callback != null) {
                    if (Thread.currentThread() != LizhiApplicationDelegate.mainThread) {
                        // Off the main thread, each callback gets its own PlaybackCallbackTask on
                        // the main handler.
                        LizhiApplicationDelegate.mainHandler.post(new PlaybackCallbackTask(this, callback, isUserAction, program, listSize));
                    } else {
                        callback.onChanged(isUserAction, program, listSize);
                    }
                }
            }
        }
    }

    /**
     * 播放顺序
     */
    private static PlayOrder playOrder = new PlayOrder();

    /**
     * mode indexes all three parallel arrays, so it must stay within 0 to 2 for getPlayOrderMode
     * and getPlayOrderText.
     */
    public static final class PlayOrder {

        public static final int[] modeIds = {0, 1, 2};

        public static final int[] modeTitles = {
                R.string.player_order,
                R.string.player_reverse,
                R.string.player_repeat};

        public static final int[] modeDescriptions = {
                R.string.insequence,
                R.string.inreverse,
                R.string.single_recycle};

        /**
         * Loaded from the "play_order" preference when the static playOrder field is created.
         * switchPlayOrder updates it and persists it.
         */
        public int mode = 0;

        public PlayOrder() {
            mode = AppContextHolder.getPreferences().getInt("play_order", 0);
        }

        // 仅倒序模式下反转方向，其余模式保持原方向
        public boolean reverseIfNeeded(boolean reversed) {
            boolean afterReversed = reversed;
            switch (mode) {
                case 0:
                    afterReversed = reversed;
                    break;
                case 1:
                    afterReversed = !reversed;
                    break;
                case 2:
                    break;
            }

            return afterReversed;
        }
    }

    /**
     * Receives both controller event types plus play-order changes.
     */
    public interface PlaybackCallback extends PlayListController.ProgramChangeListener, Playlist.Listener {
        void onPlayOrderChanged(int mode);
    }

    /**
     * Notified only by notifyPlayingProgramChanged, after the remote service update.
     */
    public interface ProgramListener {
        void onPlayingProgramChanged(long programId);
    }
}
