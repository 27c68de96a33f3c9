/*
 * Worker thread that applies a cut to the running mix. From the wave view's edit time it works out
 * where recording resumes, rolls the mixer's saved segment snapshots back to that point, reopens
 * and seeks both music decoders, and sets the encoder's seek position. It then fills a RecordState
 * from the mixer's source flags and the metadata of both music files. Finally it posts that state
 * with the cut duration to the main thread as a CutTimeRunnable.
 */
package com.dorvinia.lizhifm.activities.record;

import android.media.MediaMetadataRetriever;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.record.audiomix.AacEncodeThread;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.activities.record.audiomix.FFmpegDecoder;
import com.dorvinia.lizhifm.activities.record.audiomix.PlayStateMap;
import com.dorvinia.lizhifm.activities.record.audiomix.RecordSessionState;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;

final class CutTimeThread extends Thread
{
    final CutRecordRunnable owner;
    
    CutTimeThread(final CutRecordRunnable owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        // n is the cut duration reported to analytics (recorded time minus edit time); n2 is the
        // edit time itself.
        final long n = RecordActivity.currentRecordedTime() - this.owner.activity.waveView.getEditTime();
        final long n2 = this.owner.activity.waveView.getEditTime();
        final RecordActivity.RecordState recordState = new RecordActivity.RecordState();
        final AudioMixThread mixThread = RecordManager.getInstance().getAudioMixer().mixThread;
        if (mixThread != null) {
            long n3 = 0L;
            // playMode indexes the map after subtracting one, so it starts at 1. Any mapped value
            // other than 1 or 2 leaves the resume position n3 at 0.
            switch (PlayStateMap.ordinalMap[mixThread.playMode - 1]) {
                case 1: {
                    // Encoded output length: the file position scaled by 8/128, compared with
                    // getPositionMs as milliseconds. A position of 16000 gives 1000.
                    final double n4 = 1.0 * AacEncodeThread.getInstance().getFilePosition() * 8.0 / 128.0;
                    long positionMs = 0L;
                    // The first cut records the gap between mixer position and encoded length as
                    // startOffset. Later cuts whose gap drifts more than 23 either way from it set
                    // positionMs to the extra drift, which shifts the seek and decoder positions
                    // below.
                    if (mixThread.startCount++ == 0) {
                        mixThread.startOffset = mixThread.getPositionMs() - (long)n4;
                    }
                    else if (mixThread.getPositionMs() - n4 > mixThread.startOffset + 23L || mixThread.getPositionMs() - n4 < mixThread.startOffset - 23L) {
                        positionMs = mixThread.getPositionMs() - (long)n4 - mixThread.startOffset;
                    }
                    // n5 is the encoded length minus the edit time and minus the unflushed buffer
                    // converted from samples at 44.1 kHz to milliseconds; 4410 buffered samples
                    // count as 100.
                    final long n5 = (long)n4 - n2 - (long)(1.0 * mixThread.bufferOffset * 1000.0 / 44100.0);
                    final int size = mixThread.segments.size();
                    final float n6 = n5;
                    int n7;
                    // n7 is the segment to roll back to. It is the last one when nothing is to be
                    // removed, otherwise one segment earlier per rounded frame: 1000 ms is 5.38
                    // frames, which rounds to 5, so with 20 segments n7 is 14.
                    if (n6 <= 0.0f) {
                        n7 = mixThread.segments.size() - 1;
                    }
                    else {
                        n7 = mixThread.segments.size() - 1 - Math.round(44100.0f * n6 / 8192.0f / 1000.0f);
                    }
                    // Align the cut point to the mixer's 8192-sample frames at 44.1 kHz
                    final double n8 = (long)(1.0 * n6 - (((int)(44100.0f * n6 / 8192.0f) % 1000 < 500) ? ((int)(44100.0f * n6 / 8192.0f) % 1000 * 8192 / 44100) : (((int)(44100.0f * n6 / 8192.0f) % 1000 - 1000) * 8192 / 44100)) + 1.0 * mixThread.bufferOffset * 1000.0 / 44100.0 - positionMs);
                    AacEncodeThread.getInstance();
                    AacEncodeThread.setSeekPosition((long)n8);
                    // n9, the encoded length minus the seek position, becomes the resume position
                    // n3 in both branches below.
                    final double n9 = n4 - n8;
                    int intValue;
                    // Clamped so that rolling back more frames than there are segments stops at
                    // the first segment.
                    if ((intValue = n7) < 0) {
                        intValue = 0;
                    }
                    // With a zero frame size or no saved segments, no rollback happens. The source
                    // flags come from the last segment, or from a fresh RecordSessionState when
                    // the list is empty, and the mixer is marked to fade and restart before
                    // saveSnapshot(false).
                    if (mixThread.frameSize == 0 || mixThread.segments.size() <= 0) {
                        Logger.debug("read123 numOut is zero = %d", mixThread.frameSize);
                        RecordSessionState recordSessionState;
                        if (mixThread.segments.size() <= 0) {
                            recordSessionState = new RecordSessionState();
                        }
                        else {
                            recordSessionState = mixThread.segments.get(mixThread.segments.size() - 1);
                        }
                        mixThread.firstSeekable = recordSessionState.music1On;
                        mixThread.secondSeekable = recordSessionState.music2On;
                        mixThread.withMixState = recordSessionState.micOn;
                        mixThread.fadeNeeded = true;
                        mixThread.fadeCount = 0;
                        mixThread.fadeSkipCount = 0;
                        mixThread.restartFlag = true;
                        mixThread.saveSnapshot(false);
                        n3 = (long)n9;
                    }
                    else {
                        final RecordSessionState recordSessionState2 = new RecordSessionState();
                        // Restores from snapshot intValue and drops every later one. fadeStCopy
                        // receives the number removed, size - intValue - 1, with size taken before
                        // the removal.
                        final RecordSessionState recordSessionState3 = mixThread.segments.get(intValue);
                        for (int i = mixThread.segments.size() - 1; i > intValue; --i) {
                            mixThread.segments.remove(i);
                        }
                        // The pending output buffer is emptied, so audio mixed after the cut point
                        // is not carried over.
                        AudioMixThread.zeroBuffer(mixThread.outputBuffer);
                        mixThread.outputFilled = 0;
                        mixThread.audioProcessor.fadeStCopy(mixThread.nativeHandle, recordSessionState3.engineHandle, size - intValue - 1);
                        // Frame counters, volume, rate, fade indexes and sample counters are
                        // copied back from the snapshot. A music path and its format are only
                        // replaced when the snapshot holds one.
                        mixThread.firstFrameCount = recordSessionState3.song1Pos1;
                        mixThread.secondFrameCount = recordSessionState3.song2Pos1;
                        mixThread.volume = recordSessionState3.currentVolume;
                        mixThread.playbackRate = recordSessionState3.lastVolume;
                        mixThread.firstFadeIndex = recordSessionState3.fifoCount;
                        mixThread.secondFadeIndex = recordSessionState3.tansNum;
                        mixThread.playedSamples = recordSessionState3.totalSampNum;
                        mixThread.bufferOffset = recordSessionState3.readSampNum;
                        if (recordSessionState3.musicPath != null) {
                            mixThread.firstPath = recordSessionState3.musicPath;
                            mixThread.firstDecoderParam = recordSessionState3.mAudioType;
                        }
                        if (recordSessionState3.musicPath1 != null) {
                            mixThread.secondPath = recordSessionState3.musicPath1;
                            mixThread.secondDecoderParam = recordSessionState3.mAudioType1;
                        }
                        mixThread.firstSpeed = recordSessionState3.music1BufIdx;
                        mixThread.secondSpeed = recordSessionState3.music2BufIdx;
                        mixThread.firstSeekable = recordSessionState3.music1On;
                        mixThread.secondSeekable = recordSessionState3.music2On;
                        mixThread.withMixState = recordSessionState3.micOn;
                        // Any open first decoder is released and reopened on the restored path. It
                        // is then seeked to the restored frame count times firstOffset, plus the
                        // buffer offset, plus the positionMs drift scaled to the decoder's rate
                        // and channels.
                        if (mixThread.firstDecoder != null) {
                            mixThread.firstDecoder.release(mixThread.firstDecoderHandle);
                            mixThread.firstDecoder = null;
                        }
                        if (!FormatUtils.isNullOrEmpty(mixThread.firstPath)) {
                            if (new File(mixThread.firstPath).exists()) {
                                mixThread.firstDecoder = new FFmpegDecoder();
                                mixThread.firstDecoderHandle = mixThread.firstDecoder.open(mixThread.firstPath, mixThread.firstDecoderParam);
                                // firstOffset converts one mixer frame to this decoder's rate and
                                // channel count. For example, frameSize 4096 at 22050 against a
                                // mixer rate of 44100 gives 2048, and a mono decoder then halves
                                // it to 1024.
                                mixThread.firstOffset = mixThread.frameSize * mixThread.firstDecoder.sampleRateOf(mixThread.firstDecoderHandle) / AudioMixThread.sampleRate;
                                mixThread.firstOffset = mixThread.firstOffset * mixThread.firstDecoder.channelsOf(mixThread.firstDecoderHandle) / 2;
                                mixThread.firstDecoder.seekTo(mixThread.firstDecoderHandle, mixThread.firstOffset * mixThread.firstFrameCount + mixThread.bufferOffset * 2 + 1L * positionMs * mixThread.firstDecoder.sampleRateOf(mixThread.firstDecoderHandle) * mixThread.firstDecoder.channelsOf(mixThread.firstDecoderHandle) / 1000L);
                                mixThread.firstEnded = false;
                            }
                            else {
                                // A path whose file no longer exists turns the first source off
                                // instead of opening it.
                                mixThread.firstSeekable = false;
                            }
                        }
                        // The second source is handled the same way as the first.
                        if (mixThread.secondDecoder != null) {
                            mixThread.secondDecoder.release(mixThread.secondDecoderHandle);
                            mixThread.secondDecoder = null;
                        }
                        if (!FormatUtils.isNullOrEmpty(mixThread.secondPath)) {
                            if (new File(mixThread.secondPath).exists()) {
                                mixThread.secondDecoder = new FFmpegDecoder();
                                mixThread.secondDecoderHandle = mixThread.secondDecoder.open(mixThread.secondPath, mixThread.secondDecoderParam);
                                mixThread.secondOffset = mixThread.frameSize * mixThread.secondDecoder.sampleRateOf(mixThread.secondDecoderHandle) / AudioMixThread.sampleRate;
                                mixThread.secondOffset = mixThread.secondOffset * mixThread.secondDecoder.channelsOf(mixThread.secondDecoderHandle) / 2;
                                mixThread.secondDecoder.seekTo(mixThread.secondDecoderHandle, mixThread.secondOffset * mixThread.secondFrameCount + mixThread.bufferOffset * 2 + positionMs * 1L * mixThread.secondDecoder.sampleRateOf(mixThread.secondDecoderHandle) * mixThread.secondDecoder.channelsOf(mixThread.secondDecoderHandle) / 1000L);
                                mixThread.secondEnded = false;
                            }
                            else {
                                mixThread.secondSeekable = false;
                            }
                        }
                        // Both sources start stopped with a fresh fade and restart, as in the
                        // no-rollback branch.
                        mixThread.firstPlaying = false;
                        mixThread.secondPlaying = false;
                        mixThread.mixing = false;
                        mixThread.pendingCount = 0;
                        mixThread.fadeNeeded = true;
                        mixThread.fadeCount = 0;
                        mixThread.fadeSkipCount = 0;
                        mixThread.restartFlag = true;
                        n3 = (long)n9;
                    }
                    break;
                }
                // In the other play mode the mixer's switchSegment does the rollback, and its
                // result is the resume position.
                case 2:
                    n3 = mixThread.switchSegment(n2);
                    break;
            }
            // The flags describe the sources as restored to the cut point, not as they were before
            // the cut.
            recordState.position = n3;
            recordState.recordStarted = mixThread.firstSeekable;
            recordState.playbackStarted = mixThread.secondSeekable;
            recordState.micOpen = mixThread.withMixState;
            // One retriever serves both files. A song's name is replaced by the matching
            // contribution's name when its download path is known, and its format is ".mp3" for an
            // MP3 decoder, otherwise ".m4a".
            final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            if (mixThread.firstPath != null) {
                final SongInfo fromFile = SongInfo.parseFromFile(mediaMetadataRetriever, mixThread.firstPath);
                if (fromFile != null) {
                    final Radio3 music = LizhiCore.getAccountStorage().contributionDao.getContributionByDownloadPath(mixThread.firstPath);
                    if (music != null) {
                        fromFile.name = music.name;
                    }
                    fromFile.setFormat((mixThread.firstDecoderParam == FFmpegDecoder.ContainerFormat.MP3) ? ".mp3" : ".m4a");
                    recordState.firstMusic = fromFile;
                }
            }
            if (mixThread.secondPath != null) {
                final SongInfo fromFile2 = SongInfo.parseFromFile(mediaMetadataRetriever, mixThread.secondPath);
                if (fromFile2 != null) {
                    final Radio3 music2 = LizhiCore.getAccountStorage().contributionDao.getContributionByDownloadPath(mixThread.secondPath);
                    if (music2 != null) {
                        fromFile2.name = music2.name;
                    }
                    fromFile2.setFormat((mixThread.secondDecoderParam == FFmpegDecoder.ContainerFormat.MP3) ? ".mp3" : ".m4a");
                    recordState.secondMusic = fromFile2;
                }
            }
        }
        // Posted even without a mix thread, in which case the RecordState keeps its defaults.
        LizhiApplicationDelegate.mainHandler.post(new CutTimeRunnable(this, n, recordState));
    }
}
