package com.dorvinia.lizhifm.audioengine;

import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.cache.CacheFiles;
import com.dorvinia.lizhifm.model.PlayUrl;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.io.File;
import java.util.List;

public final class AudioPlayer {
    private final Object lock = new Object();

    BasePlayer player = null;
    /**
     * An online player kept for a later request; buildAndPreparePlayer reuses it when its
     * originalUrl equals the requested URL.
     */
    private OnLinePlayer nextPlayer = null;
    private PlayEventListener eventListener = null;

    public AudioPlayer(PlayEventListener listener) {
        eventListener = listener;
    }

    /**
     * reportStat runs before the reference is dropped, as in release and stop for the current
     * player.
     */
    private void stopNextPlayer() {
        Logger.debug("AudioPlayer stopNextCachePlayer");
        synchronized (lock) {
            if (nextPlayer != null) {
                nextPlayer.reportStat();
                nextPlayer = null;
            }
        }
    }

    /**
     * Passes seekTo to the current player's getSeekPosition and returns its result, or 0 with no
     * player; AudioManager2 and SeekTask call it to move to a position.
     */
    public final long getBufferedPosition(int seekTo) {
        return (player != null) ? player.getSeekPosition(seekTo) : 0;
    }

    public void release() {
        if (player != null) {
            player.reportStat();
            player = null;
        }
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setEngineVolume(volume);
        }
    }

    public boolean buildAndPreparePlayer(Context context, String tag, String url, int position, int loopMode, List<PlayUrl> playUrls, int playType) {
        Logger.error("buildAndPreparePlayer, tag = %s, url = %s", tag, url);
        // The old player's stats are reported here, but the field is only overwritten further
        // down.
        if (player != null) {
            player.reportStat();
        }
        boolean local = url.startsWith("file://");
        File cacheFile = local ? new File(url.substring(7)) : new File(CacheFiles.getCachedPath(url));
        boolean wifi = NetworkUtils.isWifiConnected(AppContextHolder.getContext());
        Logger.error("cacheFile = %s", cacheFile);
        boolean prepared;
        // source type: 1 cached file, 2 local file, 3 online
        if (cacheFile.exists() || local) {
            stopNextPlayer();
            Logger.error("AudioPlayer use LocalPlayer");
            player = new LocalPlayer(context, tag, cacheFile.getAbsolutePath(), position, loopMode, eventListener);
            if(local)
                player.playerContext.playType = 2;
            else
                player.playerContext.playType = 1;
            prepared = false;
        } else {
            Logger.error("AudioPlayer use OnlinePlayer");
            // Taking over nextPlayer clears the field, so the same player is neither stopped later
            // nor reused twice.
            if (nextPlayer != null && nextPlayer.originalUrl.equals(url)) {
                nextPlayer.activate();
                player = nextPlayer;
                nextPlayer = null;
                prepared = true;
            } else {
                stopNextPlayer();
                OnLinePlayer player1 = new OnLinePlayer(context, tag, url, position, eventListener, loopMode, wifi, playUrls, playType);
                // Each new online player gets the NetworkAlert held in listener, which is null
                // unless set from outside this class.
                player1.networkCheckService = listener;
                player = player1;
                prepared = false;
            }
            if (player != null) {
                player.playerContext.playType = 3;
            }
        }
        try {
            if (player != null && !prepared) {
                prepared = player.isSeekable();
            }
        } catch (Exception e) {
            Logger.exception(e, "AudioPlayer");
            prepared = false;
        }
        // When a remote URL's cache file fails to prepare, the cache is deleted and event 2 with
        // subtype 5 and the tag is reported, so the next build for that URL takes the online
        // branch once the file is gone.
        if (!prepared && !local && cacheFile.exists()) {
            CacheFiles.deleteCacheFiles(url);
            if (eventListener != null) {
                eventListener.onEvent(2, 5, tag);
            }
        }
        Logger.error("AudioPlayer buildAndPreparePlayer return %s", new Object[] {
            Boolean.valueOf(prepared)
        });
        return prepared;
    }

    /**
     * AudioManager2.startPlayback calls this right after a successful build; it forwards to
     * pauseEngine.
     */
    public void startPlayer() {
        if (player != null) {
            player.pauseEngine();
        }
    }

    public void setPlayerSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    /**
     * Same effect as release.
     */
    public void stop() {
        if (player != null) {
            player.reportStat();
            player = null;
        }
    }

    /**
     * Called by AudioManager2.doPause; forwards to startEngine.
     */
    public void pausePlayer() {
        if (player != null) {
            player.startEngine();
        }
    }

    /**
     * AudioManager2.resume calls this when the player's state is 6; it forwards to stopEngine.
     */
    public void resumePlayer() {
        if (player != null) {
            player.stopEngine();
        }
    }

    /**
     * AudioManager2.resume calls this for any state other than 6; it forwards to releaseEngine.
     */
    public void playPlayer() {
        if (player != null) {
            player.releaseEngine();
        }
    }

    /**
     * Reports the player's isPrepared, which AudioManager2.isPlaying reads.
     */
    public boolean isPlayerPlaying() {
        return player != null ? player.isPrepared() : false;
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }
    public long getPlayableLength() {
        return player != null ? player.getBufferingPosition() : 0;
    }
    public long getCacheLength() {
        return player != null ? player.getMaxPosition() : 0;
    }


    /**
     * Handed to each new OnLinePlayer; this class never assigns it.
     */
    NetworkAlert listener;
}
