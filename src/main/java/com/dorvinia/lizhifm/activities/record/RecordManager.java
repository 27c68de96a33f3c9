/*
 * Process-wide controller for a recording session, reached through getInstance. It keeps three
 * independent flags: playbackActive set by startRecording, pendingRecord set by startPlayback, and
 * micOpen set by openMic; isRecording is true while any of them is on. Each start starts the mixer
 * once per manager, switches the mixer's monitoring or echo, and tells RecordService the current
 * state. Each stop clears its flag and only refreshes the service when all three are off. Source
 * files and the output path go to the AudioMixClient, or to its mix thread once that exists.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Intent;
import android.media.AudioManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixClient;
import com.dorvinia.lizhifm.activities.record.audiomix.FFmpegDecoder;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;

import java.io.IOException;

public class RecordManager
{
    /**
     * Cleared by release, so the next getInstance call builds a new manager with a new mixer.
     */
    private static RecordManager instance;
    public static long maxDuration;
    /**
     * Static, so it is shared across instances; setVolume also pushes it into a live mix thread.
     */
    public static float volumeScale;
    public boolean playbackActive;
    AudioMixClient audioMixer;
    /**
     * Set by the first of startRecording, startPlayback or openMic, so
     * audioMixer.startRecording(null) runs only once per manager.
     */
    boolean decoderInitialized;
    public boolean pendingRecord;
    public RecordManagerListener listener;
    public SongInfo mainAudio;
    public SongInfo secondaryAudio;
    public boolean hasMusicA;
    public boolean hasMusicB;
    public boolean outputReadyA;
    public boolean outputReadyB;
    public int state;
    boolean micOpen;
    /**
     * Starts at -1 and grows by one on each restartRecordService, so it is 0 after the first call.
     */
    int interruptCount;
    int startTime;
    public int musicChangeCount;
    public boolean firstMusicLoop;
    public boolean secondMusicLoop;
    public boolean batteryLowNotified;
    private long lastRecordTime;
    
    static {
        RecordManager.maxDuration = 3600000L;
        RecordManager.volumeScale = 1.0f;
    }
    
    public RecordManager() {
        this.interruptCount = -1;
        this.audioMixer = new AudioMixClient(AppContextHolder.getContext(), (AudioManager)AppContextHolder.getContext().getSystemService("audio"));
    }
    
    /**
     * Double-checked lazy creation under the class lock.
     */
    public static RecordManager getInstance() {
        if (RecordManager.instance == null) {
            synchronized (RecordManager.class) {
                if (RecordManager.instance == null) {
                    RecordManager.instance = new RecordManager();
                }
            }
        }
        return RecordManager.instance;
    }
    
    public static void setVolumeScale(final float volumeScale) {
        RecordManager.volumeScale = volumeScale;
    }
    
    public static float getVolumeScale() {
        return RecordManager.volumeScale;
    }
    
    /**
     * Runs every time a source starts. startTime is set only while nothing has been recorded
     * yet.
     */
    private void beginRecording() {
        LizhiCore.getAudioEngine().enable(true);
        this.startRecordService();
        // getRecordedTime returns 0 until the mix thread reports a position, which marks a fresh
        // session.
        if (this.getRecordedTime() == 0L) {
            this.startTime = (int)DeviceInfoUtils.getCurrentSeconds();
        }
    }
    
    private void startRecordService() {
        final Intent intent = new Intent(AppContextHolder.getContext(), RecordService.class);
        // The service gets the combined state, so stopping one source still reports true while
        // another runs.
        if (this.isRecording()) {
            intent.putExtra("recording", true);
        }
        else {
            intent.putExtra("recording", false);
        }
        intent.setPackage(AppContextHolder.getPackageName());
        AppContextHolder.getContext().getApplicationContext().startService(intent);
    }
    
    public final void setMainAudio(final SongInfo mainAudio) {
        if (this.audioMixer != null) {
            final AudioMixClient audioMixer = this.audioMixer;
            final String veryValued = mainAudio.path;
            FFmpegDecoder.ContainerFormat containerFormat;
            // Any format other than ".mp3", including null, is opened as MP4.
            if (".mp3".equals(mainAudio.format)) {
                containerFormat = FFmpegDecoder.ContainerFormat.MP3;
            }
            else {
                containerFormat = FFmpegDecoder.ContainerFormat.MP4;
            }
            // Before the mix thread exists, the path is stored on the client; afterwards the live
            // thread switches its first source.
            if (audioMixer.mixThread == null) {
                audioMixer.musicPath = veryValued;
                audioMixer.musicFormat = containerFormat;
            }
            else {
                audioMixer.mixThread.setFirstSource(veryValued, containerFormat);
            }
        }
    }
    
    public final void setOutputPath(final String s, final String s2) {
        // Ignored while any source is active. When both paths are equal, the existing file at that
        // path is deleted first; a failed delete is only printed, and the path is still set.
        if (!getInstance().isRecording()) {
            if (s2.equals(s)) {
                try {
                    Logger.error("recordtest isrecord=%s", getInstance().isRecording());
                    FileUtils.deleteFile(s2);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (this.audioMixer != null) {
                this.audioMixer.outputPath = s2;
            }
        }
    }
    
    public final void setSecondaryAudio(final SongInfo secondaryAudio) {
        if (this.audioMixer != null) {
            final AudioMixClient audioMixer = this.audioMixer;
            // Same as setMainAudio, but for the client's voice slot and the mix thread's second
            // source.
            final String veryValued = secondaryAudio.path;
            FFmpegDecoder.ContainerFormat containerFormat;
            if (".mp3".equals(secondaryAudio.format)) {
                containerFormat = FFmpegDecoder.ContainerFormat.MP3;
            }
            else {
                containerFormat = FFmpegDecoder.ContainerFormat.MP4;
            }
            if (audioMixer.mixThread == null) {
                audioMixer.voicePath = veryValued;
                audioMixer.voiceFormat = containerFormat;
            }
            else {
                audioMixer.mixThread.setSecondSource(veryValued, containerFormat);
            }
        }
    }
    
    public final void toggleRecording() {
        // Starting this source first stops the other one, so when only the two toggles are used,
        // playbackActive and pendingRecord are never both on.
        if (!this.playbackActive) {
            if (this.pendingRecord) {
                this.stopPlayback();
            }
            this.startRecording();
        }
        else {
            this.pauseRecording();
        }
    }
    
    public final void setVolume(final float volumeScale) {
        RecordManager.volumeScale = volumeScale;
        if (this.audioMixer != null && this.audioMixer.mixThread != null) {
            this.audioMixer.mixThread.volume = volumeScale;
        }
        if (this.listener != null) {
            this.listener.onSpeedChanged(RecordManager.volumeScale);
        }
    }
    
    public final void toggleRecordingAlt() {
        if (!this.pendingRecord) {
            if (this.playbackActive) {
                this.pauseRecording();
            }
            this.startPlayback();
        }
        else {
            this.stopPlayback();
        }
    }
    
    public final void toggleMic() {
        if (!this.micOpen) {
            this.openMic();
        }
        else {
            this.closeMic();
        }
    }
    
    public final void startRecording() {
        if (!this.decoderInitialized) {
            this.audioMixer.startRecording(null);
            this.decoderInitialized = true;
        }
        if (this.audioMixer != null) {
            // Recording turns mic monitoring on and music monitoring off, while startPlayback does
            // the reverse, so the one started last decides monitoring.
            this.audioMixer.setMicMonitoring(true);
            this.audioMixer.setMusicMonitoring(false);
        }
        this.playbackActive = true;
        this.beginRecording();
    }
    
    public final void pauseRecording() {
        if (this.audioMixer != null) {
            this.audioMixer.setMicMonitoring(false);
        }
        this.playbackActive = false;
        // The service is only refreshed once all three flags are off, a rule that pauseRecording,
        // stopPlayback and closeMic share.
        if (!this.isRecording()) {
            this.restartRecordService();
        }
    }
    
    public final void startPlayback() {
        if (!this.decoderInitialized) {
            if (this.audioMixer != null) {
                this.audioMixer.startRecording(null);
            }
            this.decoderInitialized = true;
        }
        if (this.audioMixer != null) {
            this.audioMixer.setMusicMonitoring(true);
            this.audioMixer.setMicMonitoring(false);
        }
        this.pendingRecord = true;
        this.beginRecording();
    }
    
    public final void stopPlayback() {
        if (this.audioMixer != null) {
            this.audioMixer.setMusicMonitoring(false);
        }
        this.pendingRecord = false;
        if (!this.isRecording()) {
            this.restartRecordService();
        }
    }
    
    public final void openMic() {
        if (!this.decoderInitialized) {
            if (this.audioMixer != null) {
                this.audioMixer.startRecording(null);
            }
            this.decoderInitialized = true;
        }
        if (this.audioMixer != null) {
            // The mic source switches the mixer's echo, independent of the monitoring settings.
            this.audioMixer.setEchoEnabled(true);
        }
        this.micOpen = true;
        Logger.info("[recoverRecordState]: openMic mRecordDoing = " + this.micOpen);
        this.beginRecording();
    }
    
    public final void closeMic() {
        if (this.audioMixer != null) {
            this.audioMixer.setEchoEnabled(false);
        }
        this.micOpen = false;
        Logger.info("[recoverRecordState]: closeMic mRecordDoing = " + this.micOpen);
        if (!this.isRecording()) {
            this.restartRecordService();
        }
    }
    
    public final boolean isRecording() {
        // For example, after openMic and then closeMic while recording is still on, this stays
        // true, so closeMic does not refresh the service.
        return this.playbackActive || this.pendingRecord || this.micOpen;
    }
    
    public final AudioMixClient getAudioMixer() {
        // Recreates the client when absent, using the system audio service.
        if (this.audioMixer == null) {
            this.audioMixer = new AudioMixClient(AppContextHolder.getContext(), (AudioManager)AppContextHolder.getContext().getSystemService("audio"));
        }
        return this.audioMixer;
    }
    
    public final void release() {
        // The singleton is cleared first, so callers that need the running mixer must use it
        // before this call, as the dismiss runnables do. The service is then told the state of
        // this manager's flags.
        RecordManager.instance = null;
        this.restartRecordService();
        this.clearAudio();
    }
    
    public final void restartRecordService() {
        this.startRecordService();
        ++this.interruptCount;
    }
    
    public final long getRecordedTime() {
        if (this.audioMixer != null && this.audioMixer.mixThread != null) {
            // Caches the mix thread's position, so the last value is still returned once the
            // thread is gone; it is 0 before any read.
            this.lastRecordTime = this.audioMixer.mixThread.getPositionMs();
        }
        return this.lastRecordTime;
    }
    
    public final void clearAudio() {
        this.mainAudio = null;
        this.secondaryAudio = null;
        this.hasMusicA = false;
        this.hasMusicB = false;
    }
    
    public final void notifyFinish() {
        // Requires a listener; the other notify methods skip the call when none is set.
        this.listener.onRecordFinish();
    }
    
    /**
     * Tells the listener that edit playback has stopped, so the play icon comes back.
     */
    public final void notifyPlayPause() {
        if (this.listener != null) {
            this.listener.onPlayStop();
        }
    }
    
    public final void notifyPause() {
        if (this.listener != null) {
            this.listener.onStateReset();
        }
    }
    
    /**
     * Within this class, only onRecordFinish, onPlayStop, onStateReset and onSpeedChanged are
     * called.
     */
    public interface RecordManagerListener
    {
        void onRecordFinish();
        
        void onCutCancel();
        
        void onCutEnd();
        
        void onCutStart();
        
        void onPlayStart();
        
        void onPlayStop();
        
        void onRecordPause();
        
        void onRecordStop();
        
        void onRelease();
        
        void onSegmentChanged(final long p0, final long p1, final boolean p2);
        
        void onSpeedChanged(final float p0);
        
        void onStateReset();
        
        void onTimeUpdate(final long p0);
        
        void onVolumeChanged(final float p0);
    }
}
