/*
 * Process-wide singleton that receives player callbacks through the IPlayerStateResponse stub and
 * posts a task for each one to the main handler. Each task does its app-side work, then forwards
 * the callback to every PlayerListener registered here. Callbacks can therefore arrive on any
 * thread, while listeners are only called from the main handler's thread.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.notification.NotificationTimestamp;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerController extends IPlayerStateResponse.PlayerStateStub implements PlayerListener {
    private static PlayerController instance;
    /**
     * Added and removed by callers and iterated by the posted tasks on the main handler.
     */
    List<PlayerListener> listeners = new ArrayList<PlayerListener>();

    private PlayerController() {
    }

    /**
     * "a,123" gives 123; a null or empty id, or one without a comma, gives 0.
     */
    public static long parseProgramId(String id) {
        String programId = "";
        if (!FormatUtils.isEmptyString(id)) {
            String[] args = id.split(",");
            if (args != null && args.length > 1) {
                programId = args[1];
            }
        }
        return FormatUtils.isNullOrEmpty(programId) ? 0 : Long.parseLong(programId);
    }

    /**
     * Creates the instance lazily, checking again under the class lock so two first callers do not
     * each build one.
     */
    public static PlayerController getInstance() {
        if (instance == null) {
            synchronized (PlayerController.class) {
                if (instance == null) {
                    instance = new PlayerController();
                }
            }
        }
        return instance;
    }

    /**
     * The contains check keeps a listener from being registered twice, so it is called once per
     * event.
     */
    public final void addListener(PlayerListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(PlayerListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData data, boolean isLivePlayMode) {
        LizhiApplicationDelegate.mainHandler.post(new ProgramChangedTask(this, data, isLivePlayMode));
    }

    @Override
    public final void onProgressChanged(String id, float progress) {
        LizhiApplicationDelegate.mainHandler.post(new ProgressTask(this, id, progress));
    }

    @Override
    public final void onPlayerEvent(String id, int event) {
        LizhiApplicationDelegate.mainHandler.post(new PlayerEventTask(this, id, event));
    }

    @Override
    public final void onPlayStateChanged(String tag, int state, long curPos, boolean isExit) {
        Logger.error("[PlayerController] before tag1 = %s, state = %s, curPos = %s, isExit = %s", tag, Integer.valueOf(state), Long.valueOf(curPos), Boolean.valueOf(isExit));
        String tag1 = tag;
        boolean shouldReport = true;
        // The "-1000" tag stands for the current playing id; with nothing playing the change is
        // dropped with no task and no notification, otherwise saving the resume position is turned
        // off.
        if ("-1000".equals(tag)) {
            String playingId = PlayListManager.getCurrentPlayingId();
            if (playingId == null || playingId.length() <= 0) {
                return;
            }
            shouldReport = false;
            tag1 = playingId;
        }
        LizhiApplicationDelegate.mainHandler.post(new PlayStateTask(this, tag1, state, curPos, isExit, shouldReport));
        // Posted directly from this method rather than from the queued task, so it can come before
        // the listener callbacks.
        LizhiCore.getNotificationCenter().postNotification("updateProgramItemPlayState", new NotificationTimestamp(tag1, state));
    }

    @Override
    public final void onPlayerError(String id, int err) {
        LizhiApplicationDelegate.mainHandler.post(new PlayerErrorTask(this, err, id));
    }
}
