package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Loads what the playing list lacks from the network: the next page of the list's programs (the
 * group list scene, op 55, as the program list screens page it), after which the player moves on or
 * the list's listeners are told.
 */
public final class PlayerNetworkDataLoader implements NetworkListener2 {

    private static PlayerNetworkDataLoader instance;

    /**
     * The page request in flight; a second request waits until it ends.
     */
    private GroupDataScene pendingScene;
    private int pendingMode;
    private long pendingRadioId;

    /**
     * The top radios' request in flight (their list, then the programs of the radio to play), the
     * direction that asked for it and that radio (0 while the list comes).
     */
    private GroupDataScene topScene;
    private boolean topNext;
    private long topRadioId;

    private static synchronized PlayerNetworkDataLoader getInstance() {
        if (instance == null) {
            instance = new PlayerNetworkDataLoader();
            LizhiCore.getNetSceneQueue().addListener(55, instance);
        }
        return instance;
    }

    /**
     * The play history has no radio left in that direction: more radios are requested, the top
     * radios (the radio list 0, op 55 as the radio list screens page it; refresh asks for its first
     * page again), and the first of them that the history does not hold and that has programs (the
     * list's count) plays once its programs have come. Listeners are told that there is no more radio
     * when none is left.
     */
    public static void requestTopRadios(boolean isNext, boolean refresh) {
        Logger.debug("PlayerNetworkDataLoader requestTopRadios isNext = %s, refresh = %s", isNext, refresh);
        PlayerNetworkDataLoader loader = getInstance();
        synchronized (loader) {
            loader.topScene = new GroupDataScene(0L, refresh ? 0 : -1, 10, null, 2, 0L, false);
            loader.topNext = isNext;
            loader.topRadioId = 0L;
            LizhiCore.getNetSceneQueue().send(loader.topScene);
        }
    }

    /** The top radios' list or the programs of the radio picked from it have come (or failed). */
    private synchronized void onTopRadios(boolean success) {
        topScene = null;
        if (success && topRadioId > 0) {
            PlayListManager.playRadioProgram(topNext, topRadioId);
            return;
        }
        for (long radioId : LizhiCore.getAccountStorage().groupListStorage.getListIds(0L, 1)) {
            if (success && !LizhiCore.getAccountStorage().playlistStore.hasRadio(radioId)
                    && LizhiCore.getAccountStorage().radioStorage.getRadio(radioId).programs > 0) {
                topRadioId = radioId;
                topScene = new GroupDataScene(radioId, 0, 10, null, 1, radioId, false);
                LizhiCore.getNetSceneQueue().send(topScene);
                return;
            }
        }
        PlayListManager.onNoMoreRadio(topNext);
    }

    /**
     * Requests the next page of the playing list's programs. Mode 1: the player is at the last
     * loaded program and moves on to the next one when the page arrives; mode 2: the page is only
     * loaded for the list screens. fromStart asks for the first page again instead of the page after
     * the stored index. Lists that are not paged from the network (drafts, downloads, local
     * lists) load nothing.
     */
    public static void requestMoreProgramScene(int mode, boolean fromStart) {
        PlayerNetworkDataLoader loader = getInstance();
        PlayListController playList = PlayListManager.getPlayList();
        long radioId = playList.getRadioId();
        int groupType;
        switch (playList.getType()) {
            case 0:
            case 3:
                groupType = 1;
                break;
            case 1:
                // Type 1 with list id 1 is the drafts list; otherwise it is the user's own radio.
                groupType = radioId == 1L ? -1 : 1;
                break;
            case 5:
                // An album's programs, paged as the album screen pages them.
                groupType = 3;
                break;
            default:
                groupType = -1;
                break;
        }
        if (groupType < 0 || radioId <= 0) {
            return;
        }
        GroupDataScene scene;
        synchronized (loader) {
            if (loader.pendingScene != null) {
                // The page in flight serves this request too; an advance asked for is kept.
                if (mode == 1) {
                    loader.pendingMode = 1;
                }
                return;
            }
            // isLoading() carries the list's reverse order, which keys the stored group and its items.
            scene = new GroupDataScene(radioId, fromStart ? 0 : -1, 10, null, groupType, radioId, playList.isLoading());
            loader.pendingScene = scene;
            loader.pendingMode = mode;
            loader.pendingRadioId = radioId;
        }
        Logger.debug("PlayerNetworkDataLoader requestMoreProgramScene mode = %s, radioId = %s, groupType = %s", mode, radioId, groupType);
        LizhiCore.getNetSceneQueue().send(scene);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene != null && scene == topScene) {
            onTopRadios(errType == 0 || (errType == 4 && errCode < 247));
            return;
        }
        int mode;
        long radioId;
        synchronized (this) {
            if (scene == null || scene != pendingScene) {
                return;
            }
            pendingScene = null;
            mode = pendingMode;
            radioId = pendingRadioId;
        }
        Logger.debug("PlayerNetworkDataLoader onSceneEnd errType = %s, errCode = %s, mode = %s", errType, errCode, mode);
        // errType 0, or 4 with a code under 247, is a success, as on the program list screens.
        boolean success = errType == 0 || (errType == 4 && errCode < 247);
        PlayListController playList = PlayListManager.getPlayList();
        // The playing list may have changed while the page was loading.
        if (!success || playList.getRadioId() != radioId) {
            return;
        }
        if (mode == 1) {
            playList.getNextIndex(true);
        }
        PlayListManager.notifyPlayingProgramChanged(radioId);
    }
}
