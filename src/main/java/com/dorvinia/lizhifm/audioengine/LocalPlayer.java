/*
 * Plays a local file through the GuardedMediaPlayer held in the inherited engine field, filling in
 * the parent's hooks. isSeekable does the setup: it resets the engine, sets the file as its
 * source, prepares, applies speed, seeks, then calls onPlaybackEnd and sets muted. The other hooks
 * act only while engine is non-null, and each records a local state code through setState.
 * reportStat releases the engine and drops both it and the context.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Context;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

public final class LocalPlayer extends DelayedStopPlayer {
    /**
     * Wall-clock milliseconds when isSeekable last began setting up the engine.
     */
    long beginTime = 0;
    /**
     * Wall-clock milliseconds of the last pauseEngine call that found an engine.
     */
    long replayTime = 0;

    public LocalPlayer(Context context, String str, String str2, int arg1, int arg2, PlayEventListener playEventListener) {
        super(context, str, str2, arg1, arg2, playEventListener);
    }

    @Override
    protected final long getBufferingPosition() {
        return 100L;
    }

    @Override
    protected final long getCurrentPosition() {
        return getEnginePosition();
    }

    @Override
    protected final long getDuration() {
        // Returns 0 with no engine; the guarded engine also returns 0 when its state refuses
        // getDuration.
        GuardedMediaPlayer lizhiMediaPlayer = this.engine;
        if (lizhiMediaPlayer != null) {
            return lizhiMediaPlayer.getDuration();
        }
        return 0L;
    }

    @Override
    protected final long getMaxPosition() {
        return 100L;
    }

    @Override
    protected final long getSeekPosition(int position) {
        GuardedMediaPlayer lizhiMediaPlayer = this.engine;
        if (lizhiMediaPlayer != null) {
            // The requested position is returned as is, even when the guarded engine's state
            // refuses the seek.
            lizhiMediaPlayer.seek(position);
            return position;
        }
        return 0L;
    }

    @Override
    public final boolean isRunning() {
        return true;
    }

    @Override
    public final boolean isPrepared() {
        // True only while the local state is 0, which stopEngine and releaseEngine set.
        return this.state == 0;
    }

    @Override
    protected final void prepareSource(PlaybackListener playbackListener) {
        // The listener argument is unused; with a source, callback code 1 is sent with that
        // source, and with none nothing happens.
        if (this.source != null) {
            notifyCallback(1, 0, this.source);
        }
    }

    @Override
    protected final void reportStat() {
        Logger.error("haoran localplayer release 1111111");
        super.reportStat();
        Logger.error("haoran localplayer release 2222222");
        setState(2);
        Logger.error("haoran localplayer release 3333333");
        // The engine is released and dropped whenever it exists, whether or not isSeekable
        // set muted after a successful prepare.
        if (this.engine != null) {
            Logger.error("haoran localplayer release 4444444");
            // Locks this player, not the engine, so release, dropping the reference and clearing
            // muted happen together for code synchronized on this player.
            synchronized (this) {
                Logger.error("haoran localplayer release 5555555");
                this.engine.release();
                Logger.error("haoran localplayer release 6666666");
                // With engine null, every other hook here does nothing, and isSeekable returns
                // muted, which is false from the next step on.
                this.engine = null;
                Logger.error("haoran localplayer release 7777777");
                this.muted = false;
                Logger.error("haoran localplayer release 8888888");
            }
            Logger.error("haoran localplayer release 9999999");
        }
        Logger.error("haoran localplayer release aaaaaaa");
        this.context = null;
        Logger.error("haoran localplayer release bbbbbbb");
    }

    @Override
    protected final void pauseEngine() {
        Logger.error("LocalPlayer replay: mediaPlayer = %s", this.engine);
        if (this.engine != null) {
            // Delegates to the parent's delayed stop with true; the engine's own state is not
            // changed here.
            stopWithDelay(true);
            this.replayTime = System.currentTimeMillis();
        }
    }

    @Override
    protected final void stopEngine() {
        if (this.engine != null) {
            // Only the local state changes; the engine is left as is.
            setState(0);
        }
    }

    @Override
    protected final void releaseEngine() {
        if (this.engine != null) {
            // Starts the engine (guarded state 4 if allowed) before setting the local state to 0.
            this.engine.start();
            setState(0);
        }
    }

    @Override
    protected final void startEngine() {
        Logger.error("LocalPlayer.pause mediaPlayer = %s, isInit = %s", this.engine, Boolean.valueOf(this.muted));
        GuardedMediaPlayer lizhiMediaPlayer = this.engine;
        // Acts only after a setup in isSeekable reached the point of setting muted.
        if (lizhiMediaPlayer != null && this.muted) {
            lizhiMediaPlayer.onPlaybackEnd();
            setState(1);
        }
    }

    @Override
    protected final boolean isSeekable() {
        GuardedMediaPlayer lizhiMediaPlayer = this.engine;
        Logger.error("LocalPlayer.begin mediaPlay = %s", lizhiMediaPlayer);
        // Without an engine nothing is set up and the last muted value is returned.
        if (lizhiMediaPlayer == null) {
            return this.muted;
        }
        this.beginTime = System.currentTimeMillis();
        // Returns the guarded engine to state 0 so setDataSource is allowed; if the guarded state
        // refuses the reset, the source call below is refused too.
        lizhiMediaPlayer.stopAndRelease();
        setState(4);
        try {
            Logger.error("LocalPlayer.begin url = %s", this.key);
            if (!this.key.startsWith("content://")) {
                File file = new File(this.key);
                if (file.exists()) {
                    lizhiMediaPlayer.setDataSource(file.getAbsolutePath(), file.length());
                }
            }
        } catch (Exception e) {
            Logger.error("onPrepare(): ", e);
            // A failed source leaves the local state at 4 and the engine state unchanged.
            return false;
        }
        setState(5);
        try {
            // The guarded state goes from 1 to 2 here and to 5 at onPlaybackEnd; seek uses the
            // value held in flags, and muted becomes true only if none of these calls throws.
            lizhiMediaPlayer.prepare();
            lizhiMediaPlayer.setSpeed(this.speed);
            lizhiMediaPlayer.seek(this.flags);
            lizhiMediaPlayer.onPlaybackEnd();
            this.muted = true;
        } catch (Exception ignored) {
            // failures while preparing leave the player uninitialized
        }
        return true;
    }
}
