/*
 * Keeps one shared playback controller that stores the last requested track and its options, then
 * hands them to the AudioPlayer it owns, building a new player on each start. Engine events come
 * back through onEvent and go to a single PlayCallback when one is set. Start, pause and resume
 * hold the lock field, and FadeHandler holds it too, so fade steps and transport changes do not
 * interleave. RetryHandler calls play again with the stored fields, so a retry replays whatever
 * play stored last.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Context;
import android.os.Handler;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.model.PlayUrl;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.util.List;

public final class AudioManager2 implements PlayEventListener{
    private static AudioManager2 instance = null;
    /**
     * Read once when the class loads; if it is null, play stops the player instead of starting
     * one.
     */
    private static Context context = AppContextHolder.getContext();
    /**
     * Guards audioPlayer in startPlayback, pause, resume and isPlaying, and is also held by each
     * FadeHandler step.
     */
    final Object lock = new Object();

    /**
     * This manager is the player's event listener, so events from every player it builds arrive in
     * onEvent.
     */
    final AudioPlayer audioPlayer = new AudioPlayer(this);

    /**
     * The one receiver for forwarded events; while it is null, events are dropped.
     */
    PlayCallback callback;

    /**
     * -1 means no pending seek; doPause applies only values above zero, and resume clears it
     * without applying it.
     */
    private long pendingSeek = -1;
    public static interface PlayCallback {
        public void onStart();

        public void onVolumeChanged(float volume);

        public void onStateChanged(int type);

        public void onPositionChanged(int type, long position);
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AudioManager2 getInstance() {
        if (instance == null) {
            instance = new AudioManager2();
        }
        return instance;
    }

    @Override
    public void onEvent(int type, int subtype, Object event) {
        // Event types other than 1, 2, 4 and 14 are ignored.
        switch (type) {
            case 1:
                if (callback != null) {
                    callback.onStart();
                }
                break;
            case 2:
                if (callback != null) {
                    callback.onStateChanged(subtype);
                }
                break;
            case 4:
                if (callback != null) {
                    // A null payload reports position 0; a payload that is not a Long is logged
                    // and also reports 0.
                    long position = 0;
                    try {
                        if (event != null) {
                            position = (Long) event;
                        }
                    } catch (Exception e) {
                        Logger.exception(e);
                    }
                    callback.onPositionChanged(subtype, position);
                }
                break;
            case 14:
                if (callback != null) {
                    // The payload must be a non-null Float; this case has no fallback like the
                    // position case.
                    callback.onVolumeChanged((Float) event);
                }
                break;
        }
    }

    /**
     * Passed to setPlayerSpeed on each newly built player in startPlayback.
     */
    float volume = 1.f;
    /**
     * Read only on a mobile connection: when false, the next play resets it to true and its auto
     * argument decides between starting and stopping.
     */
    public boolean autoPlay = true;
    private Boolean released = false;
    String tag;
    String url;
    int seekTo;
    int mode;
    List<PlayUrl> playUrls;
    int playType;
    private boolean prepared = false;
    /**
     * A null path does nothing. Otherwise the arguments are stored before any decision, because
     * startPlayback and RetryHandler read the fields. Example: on mobile with autoPlay false and
     * auto false, autoPlay becomes true and the player stops; the next call on mobile then starts
     * playback.
     */
    public void play(String info, String path, int position, boolean auto, int playMode, List<PlayUrl> playUrls, int playType) {
        Logger.error("tag = %s, url = %s, seekTo = %s, flag = %s", info, path, position, auto);
        if (path != null) {
            tag = info;
            url = path;
            seekTo = position;
            mode = playMode;
            this.playUrls = playUrls;
            this.playType = playType;
            Logger.error("startplay tag = %s, url = %s, seekTo = %s", tag, url, seekTo);
            if (context == null) {
                Logger.debug("AudioManager playBeforeLogic:current pos invalid");
                audioPlayer.stop();
            } else {
                // Only a mobile connection consults autoPlay; when isMobileConnected is false,
                // playback starts at once.
                if (NetworkUtils.isMobileConnected(AppContextHolder.getContext())) {
                    if (autoPlay) {
                        startPlayback();
                    } else {
                        autoPlay = true;
                        if (auto) {
                            startPlayback();
                        } else {
                            audioPlayer.stop();
                        }
                    }
                } else {
                    startPlayback();
                }
            }
        }
    }

    /**
     * Drops the current player first, then builds a new one from the stored fields. Queued
     * fade-out messages are removed so an earlier fade cannot pause the new track; a failed build
     * is released again so no half-built player stays current.
     */
    private void startPlayback() {
        // This locks the lock field, so it excludes pause and resume.
        synchronized (lock) {
            audioPlayer.release();
            if (url != null && !released && context != null){
                fadeHandler.removeMessages(12);
                if (audioPlayer.buildAndPreparePlayer(context, tag, url, seekTo, mode, playUrls, playType)) {
                    audioPlayer.setPlayerSpeed(volume);
                    audioPlayer.startPlayer();
                } else {
                    audioPlayer.release();
                    Logger.error("startPlay error when init player.");
                }
            }
        }
    }

    public boolean isPlaying() {
        synchronized (lock) {
            // True when the player reports prepared or the prepared field is set.
            return audioPlayer.isPlayerPlaying() || prepared;
        }
    }

    public void pause() {
        synchronized (lock) {
            doPause();
        }
    }

    /**
     * Read by FadeHandler: 1 lets fade-out steps run, 2 lets fade-in steps run, and 0 ends either
     * fade.
     */
    int fadeState = 0;
    float fadeVolume = 1.f;
    Handler fadeHandler = new FadeHandler(this);
    /**
     * Callers are expected to hold lock: pause takes it, and FadeHandler calls this while holding
     * it. A pending seek above zero is passed to getBufferedPosition after pausing and then
     * cleared.
     */
    public void doPause() {
        Logger.error("AudioManager.pause");
        audioPlayer.pausePlayer();
        if (pendingSeek > 0) {
            audioPlayer.getBufferedPosition((int) pendingSeek);
            pendingSeek = -1;
        }
    }

    public void resume() {
        synchronized (lock) {
            pendingSeek = -1;
            if (!released) {
                // With no player, state defaults to 3, so playPlayer runs and does nothing; only
                // state 6 takes resumePlayer.
                int state = 3;
                if (audioPlayer.player != null) {
                    state = audioPlayer.player.state;
                }
                if (state == 6) {
                    audioPlayer.resumePlayer();
                } else {
                    audioPlayer.playPlayer();
                }
            }
        }
    }

    /**
     * Used by RetryHandler as the auto argument when it replays the stored track.
     */
    boolean autoStart = false;
    /**
     * Cleared by RetryHandler when its countdown ends or play throws.
     */
    boolean retryScheduled = false;
    Handler retryHandler = new RetryHandler(this);
}
