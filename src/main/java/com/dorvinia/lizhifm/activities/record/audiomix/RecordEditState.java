/*
 * Plain data holder for a saved recording session: its public fields carry the values of a
 * RecordSessionState, and generateRecordEditObj copies each of them into a fresh
 * RecordSessionState.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import java.io.Serializable;

/**
 * The serialized form of a RecordSessionState that an earlier session left on disk;
 * RecordStateStore reads it once and turns it into a RecordSessionState.
 */
public final class RecordEditState implements Serializable
{
    /**
     * Java serialization compares this number with the one stored alongside the object. Changing
     * it makes stored states fail to read with InvalidClassException, while fields added under the
     * same number read back as 0, false or null.
     */
    private static final long serialVersionUID = 1L;

    public long engineHandle;
    public boolean micOn;
    public float currentVolume;
    public float lastVolume;
    public boolean music1On;
    public boolean music2On;
    public int fifoCount;
    public int tansNum;
    public int handleNum;
    public String musicPath;
    public String musicPath1;
    public int audioBufLen;
    public int audioBufIdx;
    public int readSampNum;
    public long totalSampNum;
    public int nextDecoder1Idx;
    public int nextDecoder2Idx;
    public int decoder1Idx;
    public int decoder2Idx;
    public int song1Pos1;
    public int song1Pos2;
    public int song2Pos1;
    public int song2Pos2;
    public int posMusic1Max;
    public int posMusic2Max;
    public int markDecoder1Idx;
    public int markDecoder2Idx;
    public int music1BufIdx;
    public int music2BufIdx;
    /**
     * Every non-transient field must itself be serializable, so writing this object fails with
     * NotSerializableException unless FFmpegDecoder.ContainerFormat is serializable.
     */
    public FFmpegDecoder.ContainerFormat mAudioType;
    public boolean firstSongCycle;
    public boolean secondSongCycle;
    public FFmpegDecoder.ContainerFormat mAudioType1;

    public final RecordSessionState generateRecordEditObj()
    {
        // Fields are copied by plain assignment, so both Strings and both ContainerFormat values
        // are shared with the new object, not duplicated. A field added to only one of the two
        // classes is not carried over by this method.
        RecordSessionState state = new RecordSessionState();
        state.engineHandle = engineHandle;
        state.micOn = micOn;
        state.currentVolume = currentVolume;
        state.lastVolume = lastVolume;
        state.music1On = music1On;
        state.music2On = music2On;
        state.fifoCount = fifoCount;
        state.tansNum = tansNum;
        state.handleNum = handleNum;
        state.musicPath = musicPath;
        state.musicPath1 = musicPath1;
        state.audioBufLen = audioBufLen;
        state.audioBufIdx = audioBufIdx;
        state.readSampNum = readSampNum;
        state.totalSampNum = totalSampNum;
        state.nextDecoder1Idx = nextDecoder1Idx;
        state.nextDecoder2Idx = nextDecoder2Idx;
        state.decoder1Idx = decoder1Idx;
        state.decoder2Idx = decoder2Idx;
        state.song1Pos1 = song1Pos1;
        state.song1Pos2 = song1Pos2;
        state.song2Pos1 = song2Pos1;
        state.song2Pos2 = song2Pos2;
        state.posMusic1Max = posMusic1Max;
        state.posMusic2Max = posMusic2Max;
        state.markDecoder1Idx = markDecoder1Idx;
        state.markDecoder2Idx = markDecoder2Idx;
        state.music1BufIdx = music1BufIdx;
        state.music2BufIdx = music2BufIdx;
        state.mAudioType = mAudioType;
        state.firstSongCycle = firstSongCycle;
        state.secondSongCycle = secondSongCycle;
        state.mAudioType1 = mAudioType1;
        return state;
    }
}
