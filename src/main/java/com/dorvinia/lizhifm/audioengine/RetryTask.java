/*
 * Posted by onStateChanged for error code 3. It releases the stream but keeps retryCount, then
 * restarts from the owner's last position with the program's play mode, or mode 0 without program
 * data.
 */
package com.dorvinia.lizhifm.audioengine;

/**
 * 重试播放任务
 * <p/>
 */
final class RetryTask implements Runnable {
    final AudioEnginePlayer owner;

    RetryTask(AudioEnginePlayer paramAudioEnginePlayer) {
        this.owner = paramAudioEnginePlayer;
    }

    @Override
    public final void run() {
        this.owner.releaseStream(true);
        int playMode = 0;
        if (this.owner.programData != null) {
            playMode = this.owner.programData.playMode;
        }
        this.owner.startPlayback(this.owner.position, playMode);
    }
}
