/*
 * Turns live audio into fixed-size stereo frames for the encoder. run() first creates the native
 * processor, both decoders and the microphone. In each cycle it copies the volatile switches into
 * the flags that snapshots record, drains the microphone, and skips writing when no source is on;
 * otherwise it builds the frame, processes it natively, puts it in the DataBuffer and advances
 * playedSamples. setFirstSource, setSecondSource, saveSnapshot, switchSegment and the loop's music
 * reads all lock on the thread object, so decoders are never swapped mid-read. On exit the finally
 * block frees every resource and calls buffer.finish(), so the consumer sees an end.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recording mixer. Each cycle it reads one frame (2048 stereo samples, about 46.44 ms) from
 * the microphone and from the two music tracks that are switched on, mixes them and hands the
 * frame to the AAC encoder through the DataBuffer. While every source is off nothing is written,
 * so the recorded time stands still. Every 8192 samples a snapshot of the sources is kept in
 * segments, which lets CutTimeThread rewind the session to a cut point.
 */
public final class AudioMixThread extends Thread {
    /**
     * Per-channel rate used by every ms-to-sample conversion here, and reused by PcmFilePlayer for
     * its track and seek maths.
     */
    public static final int sampleRate = 44100;
    public static final int SPEAKER_ROUTE = 0;
    public static final int HEADSET_ROUTE = 1;
    /** Samples per channel between two snapshots, as CutTimeThread counts them. */
    static final int SEGMENT_SAMPLES = 8192;

    /**
     * Static, so they span every instance; run() clears both on entry, which means only a
     * globalStop set after the thread has started ends its loop; isDone turns true in the finally
     * block.
     */
    public static volatile boolean globalStop = false;
    public static volatile boolean isDone = false;

    /**
     * Built once at class load from the cache directory; recordStatusExists and deleteRecordStatus
     * also treat the sibling file with a .cfg suffix as part of the same status.
     */
    public static final String recordStatusPath = LizhiCore.getInstance().getCachePath() + "record_status";
    public static final String recordStatusCrashPath = recordStatusPath + "_crash";

    public enum PlayState {
        PAUSED, PLAYING
    }

    public enum RouteMode {
        SPEAKER, HEADSET
    }

    // sources
    public String firstPath;
    public String secondPath;
    public FFmpegDecoder.ContainerFormat firstDecoderParam;
    public FFmpegDecoder.ContainerFormat secondDecoderParam;
    public FFmpegDecoder firstDecoder;
    public FFmpegDecoder secondDecoder;
    public long firstDecoderHandle;
    public long secondDecoderHandle;
    public boolean firstActive;
    public boolean secondActive;
    public boolean firstEnded;
    public boolean secondEnded;
    public boolean firstSeekable;
    public boolean secondSeekable;
    public boolean withMixState;
    /** Frames of each music track read so far, and the decoder samples one frame covers. */
    public int firstFrameCount;
    public int secondFrameCount;
    public long firstOffset;
    public long secondOffset;
    public int firstSpeed;
    public int secondSpeed;
    public int firstFadeIndex;
    public int secondFadeIndex;

    // switches, set through AudioMixClient
    public volatile boolean firstPlaying;
    public volatile boolean secondPlaying;
    public volatile boolean mixing;
    public volatile boolean echoEnabled;
    public volatile float volume = 1.0f;
    public volatile float musicVolume = 1.0f;
    public float playbackRate = 1.0f;

    // state of the mixed output
    public short[] outputBuffer;
    public int outputFilled;
    /** Stereo shorts in one frame. */
    public int frameSize = 4096;
    /**
     * Samples per channel handed to the buffer; volatile because other threads read the recorded
     * time while the loop advances it.
     */
    public volatile long playedSamples;
    public int bufferOffset;
    public List<RecordSessionState> segments = new ArrayList<RecordSessionState>();
    public int playMode = PlayState.PAUSED.ordinal() + 1;
    public int startCount;
    public long startOffset;
    public boolean fadeNeeded;
    public int fadeCount;
    public int fadeSkipCount;
    public boolean restartFlag;
    public int pendingCount;

    // native processing (echo, fades), created when the thread starts
    public JNIAudioProcess nativeMixer;
    public JNIAudioProcess audioProcessor;
    public long nativeHandle;
    public int aprocFlags;
    public RouteMode routeMode = RouteMode.SPEAKER;
    public boolean mixListener;

    // edit preview (PlaybackThread)
    public boolean pendingSeek;
    public boolean recordingEnabled = true;
    public volatile boolean paused;
    public int channelCount;
    public int ticks;
    public long positionMs;
    public float volumeRamp = 1.0f;

    public volatile boolean stopRequested;
    public volatile boolean exited;

    private final String statusPath;
    private final AudioManager audioManager;
    private final DataBuffer buffer;

    /**
     * Only stores the sources; decoders, native processing and the microphone are opened in run().
     * The route is fixed here from the wired headset state, and a null AudioManager leaves
     * SPEAKER.
     */
    public AudioMixThread(String statusPath, AudioManager audioManager, String firstPath, FFmpegDecoder.ContainerFormat firstFormat,
            String secondPath, FFmpegDecoder.ContainerFormat secondFormat, DataBuffer buffer) {
        this.statusPath = statusPath;
        this.audioManager = audioManager;
        this.firstPath = firstPath;
        this.firstDecoderParam = firstFormat;
        this.secondPath = secondPath;
        this.secondDecoderParam = secondFormat;
        this.buffer = buffer;
        this.outputBuffer = new short[frameSize];
        if (audioManager != null && audioManager.isWiredHeadsetOn()) {
            this.routeMode = RouteMode.HEADSET;
        }
    }

    public static boolean recordStatusExists() {
        return new File(recordStatusPath).exists() || new File(recordStatusPath + ".cfg").exists();
    }

    public static String getRecordStatusFile() {
        return recordStatusPath;
    }

    public static void deleteRecordStatus() {
        File status = new File(recordStatusPath);
        if (status.exists()) {
            status.delete();
        }
        File cfg = new File(recordStatusPath + ".cfg");
        if (cfg.exists()) {
            cfg.delete();
        }
    }

    public static void zeroBuffer(short[] buffer) {
        if (buffer != null) {
            Arrays.fill(buffer, (short) 0);
        }
    }

    /** Recorded time in milliseconds. */
    public final long getPositionMs() {
        // For example 88200 samples give 88200 * 1000 / 44100 = 2000 ms.
        return playedSamples * 1000L / sampleRate;
    }

    public final long getFirstPositionMs() {
        // Each counted frame covers frameSize / 2 = 2048 samples per channel; the cast to long
        // comes before the multiplications. For example 100 frames give 204800 * 1000 / 44100 =
        // 4643 ms after integer division.
        return (long) firstFrameCount * (frameSize / 2) * 1000L / sampleRate;
    }

    public final long getSecondPositionMs() {
        return (long) secondFrameCount * (frameSize / 2) * 1000L / sampleRate;
    }

    /**
     * The lock keeps the mix loop from reading the old decoder while it is released; the new
     * track's position starts again at frame 0.
     */
    public final synchronized void setFirstSource(String path, FFmpegDecoder.ContainerFormat format) {
        if (firstDecoder != null) {
            firstDecoder.release(firstDecoderHandle);
            firstDecoder = null;
        }
        firstPath = path;
        firstDecoderParam = format;
        firstFrameCount = 0;
        openFirst();
    }

    public final synchronized void setSecondSource(String path, FFmpegDecoder.ContainerFormat format) {
        if (secondDecoder != null) {
            secondDecoder.release(secondDecoderHandle);
            secondDecoder = null;
        }
        secondPath = path;
        secondDecoderParam = format;
        secondFrameCount = 0;
        openSecond();
    }

    /**
     * firstActive stays false for an empty path, for a missing file (after a toast is posted to
     * the main thread) and for a handle of 0 from the decoder; firstEnded is cleared in every case
     * so a replaced track can play again.
     */
    private void openFirst() {
        firstActive = false;
        firstEnded = false;
        if (!FormatUtils.isNullOrEmpty(firstPath)) {
            if (new File(firstPath).exists()) {
                firstDecoder = new FFmpegDecoder();
                firstDecoderHandle = firstDecoder.open(firstPath, firstDecoderParam);
                firstActive = firstDecoderHandle != 0L;
            } else {
                LizhiApplicationDelegate.mainHandler.post(new MissingFileToastTask(this));
            }
        }
    }

    private void openSecond() {
        secondActive = false;
        secondEnded = false;
        if (!FormatUtils.isNullOrEmpty(secondPath)) {
            if (new File(secondPath).exists()) {
                secondDecoder = new FFmpegDecoder();
                secondDecoderHandle = secondDecoder.open(secondPath, secondDecoderParam);
                secondActive = secondDecoderHandle != 0L;
            } else {
                LizhiApplicationDelegate.mainHandler.post(new MissingFileToastTaskCopy(this));
            }
        }
    }

    /** Ends the loop; the encoder then receives the end marker. */
    public final void stopMixing() {
        // Only sets the flag; the loop checks it at the top of each cycle, so the frame in
        // progress is still written.
        stopRequested = true;
    }

    public final void stopThread() {
        stopMixing();
        // The interrupt also cuts short the 20 ms sleep taken when there is no microphone, which
        // ends run() through the InterruptedException path.
        interrupt();
    }

    public final AudioTrack createAudioTrack() {
        // The buffer holds at least frameSize * 2 bytes, which is one full frame of 16-bit
        // samples; the track is already playing when returned.
        int minSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, frameSize * 2), AudioTrack.MODE_STREAM);
        track.play();
        return track;
    }

    /**
     * Keeps a snapshot of the sources; with persist it is also written to the status file, from
     * which a crashed session is restored.
     */
    public final synchronized void saveSnapshot(boolean persist) {
        RecordSessionState state = new RecordSessionState();
        // The source flags come from the values run() copied at the start of the current cycle, so
        // the snapshot matches the frame that was just mixed.
        state.micOn = withMixState;
        state.music1On = firstSeekable;
        state.music2On = secondSeekable;
        state.currentVolume = volume;
        state.musicPath = firstPath;
        state.musicPath1 = secondPath;
        state.mAudioType = firstDecoderParam;
        state.mAudioType1 = secondDecoderParam;
        state.song1Pos1 = firstFrameCount;
        state.song2Pos1 = secondFrameCount;
        state.fifoCount = firstFadeIndex;
        state.tansNum = secondFadeIndex;
        state.totalSampNum = playedSamples;
        state.readSampNum = bufferOffset;
        state.music1BufIdx = firstSpeed;
        state.music2BufIdx = secondSpeed;
        state.firstSongCycle = RecordManager.getInstance().firstMusicLoop;
        state.secondSongCycle = RecordManager.getInstance().secondMusicLoop;
        // The native fade state is saved only while the processor exists, that is between the
        // start of run() and its finally block.
        if (nativeHandle != 0L && audioProcessor != null) {
            state.engineHandle = audioProcessor.fadeStSave(nativeHandle);
        }
        // Snapshots are appended in time order, one per 8192-sample boundary crossed by the loop;
        // switchSegment trims this list by index.
        segments.add(state);
        if (persist) {
            RecordStateStore.saveRecordState(statusPath != null ? statusPath : recordStatusPath, state);
        }
    }

    /**
     * Rewinds the session to editTime (ms): the snapshots after it are dropped, the encoder is
     * told to cut its file there, and the recorded time follows. Returns the new recorded time.
     */
    public final synchronized long switchSegment(long editTime) {
        // For example editTime 1000 ms gives 44100 samples; 44100 / 8192 = 5, so 6 snapshots are
        // kept and the rest removed. A negative time clamps to 0 and keeps 1.
        long keepSamples = editTime * sampleRate / 1000L;
        if (keepSamples < 0L) {
            keepSamples = 0L;
        }
        int keepSegments = (int) (keepSamples / SEGMENT_SAMPLES) + 1;
        for (int i = segments.size() - 1; i >= keepSegments; --i) {
            segments.remove(i);
        }
        // The encoder receives the cut as milliseconds through a static call, not through the
        // DataBuffer.
        AacEncodeThread.setSeekPosition(editTime);
        zeroBuffer(outputBuffer);
        outputFilled = 0;
        playedSamples = keepSamples;
        // All sources are switched off, so the loop writes nothing more until the user starts a
        // source again; playedSamples is then counted from the cut.
        firstPlaying = false;
        secondPlaying = false;
        mixing = false;
        return getPositionMs();
    }

    /**
     * Adds the scaled input and clamps to the 16-bit range; for example 30000 + 10000 is stored as
     * 32767. The loop also stops at out.length, so a longer input is cut off.
     */
    private static void mixInto(short[] out, short[] in, int length, float gain) {
        for (int i = 0; i < length && i < out.length; i++) {
            int v = out[i] + (int) (in[i] * gain);
            out[i] = (short) (v > Short.MAX_VALUE ? Short.MAX_VALUE : (v < Short.MIN_VALUE ? Short.MIN_VALUE : v));
        }
    }

    /**
     * Reads one frame of a music track; at its end the track starts over when looping is on,
     * otherwise it stays ended.
     */
    private int readMusic(boolean first, short[] pcm) {
        // Returns 0 when the track has no open decoder. At the end of a looping track the decoder
        // seeks to 0, the frame count restarts and one more read is made; if that read also gives
        // nothing, 0 is returned without marking the track ended.
        FFmpegDecoder decoder = first ? firstDecoder : secondDecoder;
        long handle = first ? firstDecoderHandle : secondDecoderHandle;
        if (decoder == null || handle == 0L) {
            return 0;
        }
        int read = decoder.readPcm(handle, pcm);
        if (read <= 0) {
            boolean loop = first ? RecordManager.getInstance().firstMusicLoop : RecordManager.getInstance().secondMusicLoop;
            if (loop) {
                decoder.seekTo(handle, 0L);
                if (first) {
                    firstFrameCount = 0;
                } else {
                    secondFrameCount = 0;
                }
                read = decoder.readPcm(handle, pcm);
            } else if (first) {
                firstEnded = true;
            } else {
                secondEnded = true;
            }
        }
        return read;
    }

    @Override
    public final void run() {
        isDone = false;
        globalStop = false;
        exited = false;
        AudioRecord recorder = null;
        short[] mic = new short[frameSize / 2];
        short[] music = new short[frameSize];
        try {
            // One JNIAudioProcess serves as both the mixer and the processor whose fade state
            // saveSnapshot stores.
            nativeMixer = audioProcessor = new JNIAudioProcess();
            nativeHandle = nativeMixer.init(sampleRate, 2, 0, 0.0f, aprocFlags);
            openFirst();
            openSecond();
            int minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, frameSize * 2));
            // Without a working microphone the listener is told to cancel, yet the loop still runs
            // on the music tracks alone, with micOn false.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                recorder.release();
                recorder = null;
                if (RecordManager.getInstance().listener != null) {
                    RecordManager.getInstance().listener.onCutCancel();
                }
            } else {
                recorder.startRecording();
            }
            while (!stopRequested && !globalStop) {
                // Copying the volatile switches once per cycle keeps every later check in this
                // frame, and any snapshot taken for it, on the same values; a track that reached
                // its end stops counting as on.
                withMixState = mixing;
                firstSeekable = firstPlaying && firstActive && !firstEnded;
                secondSeekable = secondPlaying && secondActive && !secondEnded;
                boolean micOn = mixing && recorder != null;
                if (recorder != null) {
                    // The microphone is always drained so that no stale audio is mixed in later.
                    int got = recorder.read(mic, 0, mic.length);
                    // A negative read ends the loop only when a listener is set; without one the
                    // cycle continues with the previous microphone data.
                    if (got < 0 && RecordManager.getInstance().listener != null) {
                        RecordManager.getInstance().listener.onCutCancel();
                        break;
                    }
                }
                // Idle cycles leave playedSamples untouched. With a microphone the blocking read
                // paces the loop; without one the 20 ms sleep keeps it from spinning.
                if (!micOn && !firstSeekable && !secondSeekable) {
                    if (recorder == null) {
                        sleep(20L);
                    }
                    continue;
                }
                zeroBuffer(outputBuffer);
                if (micOn) {
                    // The mono microphone frame of frameSize / 2 = 2048 samples is copied into
                    // both channels, filling all 4096 interleaved shorts.
                    for (int i = 0; i < mic.length; i++) {
                        short s = mic[i];
                        outputBuffer[2 * i] = s;
                        outputBuffer[2 * i + 1] = s;
                    }
                }
                // Holding the lock here stops setFirstSource or setSecondSource from releasing a
                // decoder during its read.
                synchronized (this) {
                    if (firstSeekable) {
                        int read = readMusic(true, music);
                        // A short read mixes only the shorts returned; the rest of the frame keeps
                        // the microphone signal or silence, and the frame count rises only when
                        // data came back.
                        if (read > 0) {
                            mixInto(outputBuffer, music, read, volume);
                            firstFrameCount++;
                        }
                    }
                    if (secondSeekable) {
                        int read = readMusic(false, music);
                        if (read > 0) {
                            mixInto(outputBuffer, music, read, volume);
                            secondFrameCount++;
                        }
                    }
                }
                if (nativeHandle != 0L && nativeMixer != null) {
                    // Echo and fades are applied in place on the whole frame before it leaves the
                    // thread.
                    nativeMixer.doProcessing(nativeHandle, outputBuffer, frameSize, 0, micOn, echoEnabled);
                }
                buffer.put(outputBuffer, frameSize);
                outputFilled = frameSize;
                // Each written frame adds 2048 samples per channel, about 46 ms of recorded time.
                playedSamples += frameSize / 2;
                // A snapshot is taken when the count crosses a multiple of 8192; for example going
                // from 6144 to 8192 changes 0 to 1. With 2048 per frame this happens every fourth
                // frame.
                if (playedSamples / SEGMENT_SAMPLES != (playedSamples - frameSize / 2) / SEGMENT_SAMPLES) {
                    saveSnapshot(false);
                }
                RecordManager.RecordManagerListener listener = RecordManager.getInstance().listener;
                if (listener != null) {
                    // The frame's peak is scaled to 0..1; a sample of -32768 gives exactly 1.0.
                    int peak = 0;
                    for (short s : outputBuffer) {
                        int a = Math.abs((int) s);
                        if (a > peak) {
                            peak = a;
                        }
                    }
                    listener.onVolumeChanged(peak / 32768.0f);
                    // The song view takes the track's length, the position in it and whether it
                    // is track A.
                    synchronized (this) {
                        // Only one track is reported per frame; when both play, the first track
                        // wins.
                        if (firstSeekable && firstDecoder != null) {
                            listener.onSegmentChanged(firstDecoder.durationOf(firstDecoderHandle), getFirstPositionMs(), true);
                        } else if (secondSeekable && secondDecoder != null) {
                            listener.onSegmentChanged(secondDecoder.durationOf(secondDecoderHandle), getSecondPositionMs(), false);
                        }
                    }
                }
                if (getPositionMs() >= RecordManager.maxDuration) {
                    // At the time limit every source is switched off, so nothing more is written;
                    // the thread stays until the recording is finished or dropped.
                    firstPlaying = false;
                    secondPlaying = false;
                    mixing = false;
                    // The finish is posted to the main thread and checks the listener there, since
                    // it may be gone by the time the message runs.
                    LizhiApplicationDelegate.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (RecordManager.getInstance().listener != null) {
                                RecordManager.getInstance().notifyFinish();
                            }
                        }
                    });
                }
            }
        } catch (InterruptedException e) {
            // Reached when stopThread interrupts the sleep; the finally block still runs the full
            // release.
            Logger.debug("AudioMixThread interrupted");
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (recorder != null) {
                // A recorder that is not null was started, but stop() can still throw; catching it
                // lets release() run.
                try {
                    recorder.stop();
                } catch (IllegalStateException e) {
                    Logger.error(e);
                }
                recorder.release();
            }
            // Released under the same lock that guards source switches.
            synchronized (this) {
                if (firstDecoder != null) {
                    firstDecoder.release(firstDecoderHandle);
                    firstDecoder = null;
                }
                if (secondDecoder != null) {
                    secondDecoder.release(secondDecoderHandle);
                    secondDecoder = null;
                }
            }
            if (nativeHandle != 0L && nativeMixer != null) {
                nativeMixer.destroy(nativeHandle, aprocFlags);
                nativeHandle = 0L;
            }
            // Signals the end of data to the encoder, after every source is released.
            buffer.finish();
            // Set last, so a thread that sees these flags knows every resource above has been
            // released.
            exited = true;
            isDone = true;
        }
    }
}
