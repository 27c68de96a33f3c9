package com.dorvinia.lizhifm.activities.record;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.activities.record.audiomix.FFmpegDecoder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.IOException;

/**
 * Plays back the recording made so far in the pause window. The file is decoded on a play thread
 * into an AudioTrack (44.1 kHz stereo, as the decoder delivers it); position and completion are
 * reported to the callback from that thread, start and stop from the caller's (the UI's).
 */
public final class PcmFilePlayer {

    public interface PlayerCallback {
        void onStart();

        void onProgress(long position, long duration);

        void onStop();

        void onComplete();
    }

    /**
     * The decoder of the played file; durations are in milliseconds.
     */
    public final class Decoder {
        final FFmpegDecoder ffmpeg = new FFmpegDecoder();
        long handle;

        public final long getDuration() {
            return ffmpeg.durationOf(handle);
        }
    }

    public Decoder decoder;
    public PlayThread playThread;
    public AudioTrack audioTrack;
    public volatile boolean finished;
    public volatile boolean paused;
    public volatile boolean running;
    public volatile boolean released;
    public final Object pauseLock = new Object();
    private final PlayerCallback callback;
    volatile long positionMs;

    public PcmFilePlayer(String path, FFmpegDecoder.ContainerFormat format, PlayerCallback callback) {
        this.callback = callback;
        this.decoder = new Decoder();
        this.decoder.handle = this.decoder.ffmpeg.open(path, format);
        if (this.decoder.handle == 0L) {
            throw new IllegalArgumentException("cannot open " + path);
        }
    }

    /**
     * Resumes a paused play thread; otherwise starts a new one, from the start once the file was
     * played to its end.
     */
    public final void startPlayback() {
        if (released) {
            return;
        }
        if (playThread != null && !playThread.stopped && paused) {
            paused = false;
            synchronized (pauseLock) {
                pauseLock.notify();
            }
            return;
        }
        if (finished) {
            decoder.ffmpeg.seekTo(decoder.handle, 0L);
            positionMs = 0L;
        }
        finished = false;
        paused = false;
        playThread = new PlayThread();
        if (callback != null) {
            callback.onStart();
        }
        new Thread(playThread, "PcmFilePlayer").start();
    }

    /**
     * Moves to the given fraction of the file and returns the new position in whole seconds.
     */
    public final long seekTo(float fraction) throws IOException {
        if (released || decoder.handle == 0L) {
            throw new IOException("player released");
        }
        long target = (long) (fraction * decoder.getDuration());
        // The decoder counts interleaved samples: 44.1 samples per ms on each of two channels.
        decoder.ffmpeg.seekTo(decoder.handle, target * AudioMixThread.sampleRate * 2L / 1000L);
        positionMs = target;
        return target / 1000L;
    }

    public final class PlayThread implements Runnable {
        volatile boolean stopped;

        public final void pause() {
            paused = true;
        }

        public final void stop() {
            stopped = true;
            paused = false;
            synchronized (pauseLock) {
                pauseLock.notify();
            }
            // A thread that played to the end has left run(), keeping the track and the decoder for
            // a replay; they are released here (running goes false only after run() checked stopped).
            if (finished && !running && !released) {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
                decoder.ffmpeg.release(decoder.handle);
                decoder.handle = 0L;
                released = true;
            }
            if (callback != null) {
                callback.onStop();
            }
        }

        @Override
        public final void run() {
            running = true;
            if (audioTrack == null) {
                int minSize = AudioTrack.getMinBufferSize(AudioMixThread.sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, AudioMixThread.sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 8192), AudioTrack.MODE_STREAM);
            }
            AudioTrack track = audioTrack;
            track.play();
            short[] pcm = new short[4096];
            long duration = decoder.getDuration();
            try {
                while (!stopped) {
                    if (paused) {
                        running = false;
                        track.pause();
                        synchronized (pauseLock) {
                            while (paused && !stopped) {
                                pauseLock.wait();
                            }
                        }
                        if (stopped) {
                            break;
                        }
                        running = true;
                        track.play();
                    }
                    int read = decoder.ffmpeg.readPcm(decoder.handle, pcm);
                    if (read <= 0) {
                        finished = true;
                        if (callback != null) {
                            callback.onComplete();
                        }
                        break;
                    }
                    track.write(pcm, 0, read);
                    positionMs += read / 2 * 1000L / AudioMixThread.sampleRate;
                    if (callback != null) {
                        callback.onProgress(positionMs, duration);
                    }
                }
            } catch (InterruptedException e) {
                Logger.error(e);
            } finally {
                if (stopped) {
                    track.stop();
                    track.release();
                    audioTrack = null;
                    decoder.ffmpeg.release(decoder.handle);
                    decoder.handle = 0L;
                    released = true;
                }
                running = false;
            }
        }
    }
}
