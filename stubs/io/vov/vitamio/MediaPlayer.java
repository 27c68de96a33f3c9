// Stand-in for the Vitamio player (io.vov.vitamio.MediaPlayer): hands on to android.media.MediaPlayer, which
// plays the same streams. isBuffering() is true from prepareAsync() until the stream is prepared, and while
// the platform player reports buffering.
package io.vov.vitamio;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public class MediaPlayer {
    private final android.media.MediaPlayer real = new android.media.MediaPlayer();
    private boolean buffering;

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer player, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer player);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer player, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer player, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer player);
    }

    public MediaPlayer(Context context) {
    }

    public boolean isPlaying() {
        return real.isPlaying();
    }

    public boolean isBuffering() {
        return buffering;
    }

    public void start() {
        real.start();
    }

    public void stop() {
        buffering = false;
        real.stop();
    }

    public void pause() {
        real.pause();
    }

    public void reset() {
        buffering = false;
        real.reset();
    }

    public void release() {
        buffering = false;
        real.release();
    }

    public void prepareAsync() {
        buffering = true;
        real.prepareAsync();
    }

    /** Vitamio's own cache of the stream; the platform player keeps none. */
    public void setUseCache(boolean useCache) {
    }

    /** Vitamio's switching between a stream's bit rates; the platform player chooses itself. */
    public void setAdaptiveStream(boolean adaptive) {
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        real.setDataSource(context, uri);
    }

    public void setLooping(boolean looping) {
        real.setLooping(looping);
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        real.setOnBufferingUpdateListener(listener == null ? null : new android.media.MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
                listener.onBufferingUpdate(MediaPlayer.this, percent);
            }
        });
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        real.setOnCompletionListener(listener == null ? null : new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                listener.onCompletion(MediaPlayer.this);
            }
        });
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        // A null listener drops the wrapper, so an error then leaves isBuffering() as it was.
        real.setOnErrorListener(listener == null ? null : new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                buffering = false;
                return listener.onError(MediaPlayer.this, what, extra);
            }
        });
    }

    public void setOnInfoListener(final OnInfoListener listener) {
        // The wrapper goes in even when listener is null, because it is what keeps isBuffering()
        // in step with the platform player's buffering start and end reports.
        real.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    buffering = true;
                } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    buffering = false;
                }
                return listener != null && listener.onInfo(MediaPlayer.this, what, extra);
            }
        });
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        // Only this wrapper clears the flag that prepareAsync() set, so a player whose prepared
        // listener is never set keeps reporting isBuffering() true after preparing, until an info
        // report of buffering end, an error through a set error listener, or stop, reset or
        // release.
        real.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                buffering = false;
                if (listener != null) {
                    listener.onPrepared(MediaPlayer.this);
                }
            }
        });
    }
}
