/*
 * Carries out a track request that playTrack posts to the owner's handler. It decides whether the
 * current stream must be released, copies the new url, key, position, duration and program data
 * onto the owner, and notifies both listeners. Playback starts only when autoPlay is set. With
 * autoPlay or a null url the stream is always released first. Any exception, including one from
 * either listener call, is logged and ends the run.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 播放任务
 * <p/>
 */
final class TrackPlayTask implements Runnable {
    final AudioEnginePlayer owner;
    final boolean autoPlay;
    final String url;
    final String programKey;
    final int position;
    final int duration;
    final PlayingProgramData programData;

    TrackPlayTask(AudioEnginePlayer player, boolean useMobileData, String url, String programKey, int position, int
            duration, PlayingProgramData data) {
        this.owner = player;
        this.autoPlay = useMobileData;
        this.url = url;
        this.programKey = programKey;
        this.position = position;
        this.duration = duration;
        this.programData = data;
    }

    @Override
    public final void run() {
        try {
            boolean releaseStream = true;
            if ((!this.autoPlay) && (this.url != null))
                releaseStream = false;
            else
                this.owner.releaseStream(false);
            // Without autoPlay, a null new programKey skips the comparison and keeps the stream.
            if (!releaseStream) {
                Logger.error("StreamingMediaPlayer playTrack url = %s, autoPlay = %s, currentUrl = %s", this.url,
                        this.autoPlay, this.owner.url);
                // 判断是跨专辑还是专辑内部切换
                if (!this.autoPlay && this.url != null && this.programKey != null) {
                    // With no current key there is nothing to compare, so the stream is released.
                    if (!FormatUtils.isEmptyString(this.owner.programKey)) {
                            String[] newKeys = this.programKey.split(",");
                            String[] oldKeys = this.owner.programKey.split(",");
                            // Keeps the stream only when both keys split into exactly two parts
                            // with equal second parts, e.g. 12,345 followed by 13,345. A second
                            // part of 346, or a key without a comma, releases it.
                            if (newKeys == null || newKeys.length != 2 || oldKeys == null || oldKeys.length != 2 || newKeys[1] == null || !(newKeys[1].equals(oldKeys[1]))) {
                                this.owner.releaseStream(false);
                            }// 专辑内部切换，保留临时文件
                    } else {
                        this.owner.releaseStream(false);
                    }
                }
            }
            // Owner state is replaced only after the release decision, because that decision reads
            // the old programKey.
            this.owner.url = this.url;
            this.owner.programKey = this.programKey;
            this.owner.position = this.position;
            this.owner.duration = this.duration;
            this.owner.programData = this.programData;
            this.owner.listener.onPlayingProgramChanged(this.programData, this.autoPlay);
            this.owner.remoteCallback.onPlayingProgramChanged(this.programData, this.autoPlay);
            if (this.autoPlay) {
                int playMode = 0;
                if (this.owner.programData != null) {
                    playMode = this.owner.programData.playMode;
                }
                // Starts at the requested position with the program's play mode, or mode 0 without
                // program data.
                this.owner.startPlayback(this.owner.position, playMode);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
