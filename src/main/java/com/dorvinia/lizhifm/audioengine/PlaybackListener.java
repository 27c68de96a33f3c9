package com.dorvinia.lizhifm.audioengine;

/**
 * The native player's callbacks: the player itself (LizhiMediaPlayer) takes onPlaybackEnd, errors
 * go to a ProgressListener and a finished play to a ListenerRegistry.
 */
public interface PlaybackListener {
    void onPlaybackEnd();

    interface ProgressListener {
        void onProgressChanged(int what, int extra);
    }

    interface ListenerRegistry {
        void registerListener(PlaybackListener playbackListener);
    }
}
