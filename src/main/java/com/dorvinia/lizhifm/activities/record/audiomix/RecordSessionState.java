/*
 * Snapshot of the mixing session's mic, volume, music-file and decoder-position state, stored as
 * one line of text. toString writes every field as key=value pairs joined by ", ", and
 * parseProperties reads such a line back. The two methods must therefore use the same key strings,
 * spelling and case included, for a field to round-trip. Missing keys fall back to defaults, and a
 * null path or container format is written as the text "null" and mapped back on reading.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import java.util.Properties;

public final class RecordSessionState
{
    /**
     * Stored under the key audioEgineHandle, spelled that way in both toString and
     * parseProperties.
     */
    public long engineHandle;

    public boolean micOn;

    /**
     * currentVolume and lastVolume start at 1.0, the same value parseProperties uses when their
     * keys are missing.
     */
    public float currentVolume = 1.0F;

    public float lastVolume = 1.0f;

    public boolean music1On = false;

    public boolean music2On = false;

    public int fifoCount = 0;

    public int tansNum = 0;

    public int handleNum = 0;

    public String musicPath = "";

    public String musicPath1 = "";

    public int audioBufLen = 0;

    public int audioBufIdx = 0;

    public int readSampNum = 0;

    public long totalSampNum = 0;

    public int nextDecoder1Idx = 0;

    public int nextDecoder2Idx = 0;

    public int decoder1Idx = 0;

    public int decoder2Idx = 0;

    public int song1Pos1 = 0;

    public int song1Pos2 = 0;

    public int song2Pos1 = 0;

    public int song2Pos2 = 0;

    public int posMusic1Max = 0;

    public int posMusic2Max = 0;

    public int markDecoder1Idx = 0;

    public int markDecoder2Idx = 0;

    public int music1BufIdx = 0;

    public int music2BufIdx = 0;

    /**
     * mAudioType and mAudioType1 stay null until parsed. toString then writes them as "null",
     * which parseProperties maps to the constant named unknown.
     */
    public FFmpegDecoder.ContainerFormat mAudioType;

    public boolean firstSongCycle = false;

    public boolean secondSongCycle = false;

    public FFmpegDecoder.ContainerFormat mAudioType1;

    
    /**
     * Fills every field from a line produced by toString. Entries are split on commas and then on
     * '=', with keys and values trimmed. An entry with nothing after '=' yields an empty value
     * because split drops trailing empty strings, so " musicPath=" gives musicPath = "". A later
     * duplicate of a key overwrites the earlier one.
     */
    public final void parseProperties( String records )
    {
        Properties recordProps = new Properties();
        // Values must not contain a comma or '='. A path with a comma is cut into two entries, and
        // only the text up to the next '=' is kept as the value.
        String[] propList = records.split( "," );
        for ( String prop : propList )
        {
            String[] keyValue = prop.split( "=" );
            recordProps.put( keyValue[ 0 ].trim(), keyValue.length > 1 ? keyValue[ 1 ].trim() : "" );
        }

        // Parsing is unguarded: an empty or malformed number throws NumberFormatException and an
        // unknown format name throws IllegalArgumentException, both to the caller. Boolean fields
        // read any text other than true (ignoring case) as false.
        engineHandle = Long.parseLong( recordProps.getProperty( "audioEgineHandle", "0" ) );

        micOn = Boolean.parseBoolean( recordProps.getProperty( "micOn", "false" ) );

        currentVolume = Float.parseFloat( recordProps.getProperty( "currentVolume", "1" ) );

        lastVolume = Float.parseFloat( recordProps.getProperty( "lastVolume", "1" ) );

        music1On = Boolean.parseBoolean( recordProps.getProperty( "music1On", "false" ) );

        music2On = Boolean.parseBoolean( recordProps.getProperty( "music2On", "false" ) );

        fifoCount = Integer.parseInt( recordProps.getProperty( "FIFOCount", "0" ) );

        tansNum = Integer.parseInt( recordProps.getProperty( "tansNum", "0" ) );

        handleNum = Integer.parseInt( recordProps.getProperty( "handleNum", "0" ) );

        firstSongCycle = Boolean.parseBoolean( recordProps.getProperty( "firstSongCycle", "false" ) );
        
        secondSongCycle = Boolean.parseBoolean( recordProps.getProperty( "secondSongCycle", "false" ) );
        
        musicPath = recordProps.getProperty( "musicPath", "" );
        // toString prints an empty path as nothing and a null path as "null"; both come back here
        // as the empty string.
        musicPath = "null".equals( musicPath) ? "" : musicPath;

        String audioType = recordProps.getProperty( "mAudioType", "unknown" );

        audioType = "null".equals( audioType ) ? "unknown" : audioType;

        // Both "null" and a missing key map to the constant named unknown; valueOf needs the exact
        // constant name.
        mAudioType = FFmpegDecoder.ContainerFormat.valueOf( audioType );

        musicPath1 = recordProps.getProperty( "musicPath1", "" );

        musicPath1 = "null".equals( musicPath1 ) ? "" : musicPath1;

        String audioType1 = recordProps.getProperty( "mAudioType1", "unknown" );

        audioType1 = "null".equals( audioType1 ) ? "unknown" : audioType1;

        mAudioType1 = FFmpegDecoder.ContainerFormat.valueOf( audioType1 );

        audioBufLen = Integer.parseInt( recordProps.getProperty( "audioBufLen", "0" ) );

        audioBufIdx = Integer.parseInt( recordProps.getProperty( "audioBufIdx", "0" ) );

        readSampNum = Integer.parseInt( recordProps.getProperty( "readSampNum", "0" ) );

        totalSampNum = Long.parseLong( recordProps.getProperty( "totalSampNum", "0" ) );

        nextDecoder1Idx = Integer.parseInt( recordProps.getProperty( "nextDecoder1Idx", "0" ) );

        nextDecoder2Idx = Integer.parseInt( recordProps.getProperty( "nextDecoder2Idx", "0" ) );

        decoder1Idx = Integer.parseInt( recordProps.getProperty( "Decoder1Idx", "0" ) );

        decoder2Idx = Integer.parseInt( recordProps.getProperty( "Decoder2Idx", "0" ) );

        song1Pos1 = Integer.parseInt( recordProps.getProperty( "Song1Pos1", "0" ) );

        song1Pos2 = Integer.parseInt( recordProps.getProperty( "Song1Pos2", "0" ) );

        song2Pos1 = Integer.parseInt( recordProps.getProperty( "Song2Pos1", "0" ) );

        song2Pos2 = Integer.parseInt( recordProps.getProperty( "Song2Pos2", "0" ) );

        posMusic1Max = Integer.parseInt( recordProps.getProperty( "posMusic1Max", "0" ) );

        posMusic2Max = Integer.parseInt( recordProps.getProperty( "posMusic2Max", "0" ) );

        markDecoder1Idx = Integer.parseInt( recordProps.getProperty( "markDecoder1Idx", "0" ) );

        markDecoder2Idx = Integer.parseInt( recordProps.getProperty( "markDecoder2Idx", "0" ) );

        music1BufIdx = Integer.parseInt( recordProps.getProperty( "music1BufIdx", "0" ) );

        music2BufIdx = Integer.parseInt( recordProps.getProperty( "music2BufIdx", "0" ) );

    }

    @Override
    public final String toString()
    {
        // Emits fields in a fixed order with ", " between entries and no trailing separator. Paths
        // and formats are written raw, so a null prints as "null".
        return "audioEgineHandle" + "=" + engineHandle + ", "
                + "micOn" + "=" + micOn + ", "
                + "currentVolume" + "=" + currentVolume + ", "
                + "lastVolume" + "=" + lastVolume + ", "
                + "music1On" + "=" + music1On + ", "
                + "music2On" + "=" + music2On + ", "
                + "FIFOCount" + "=" + fifoCount + ", "
                + "tansNum" + "=" + tansNum + ", "
                + "handleNum" + "=" + handleNum + ", "
                + "firstSongCycle" + "=" + firstSongCycle + ", "
                + "secondSongCycle" + "=" + secondSongCycle + ", "
                + "musicPath" + "=" + musicPath + ", "
                + "mAudioType" + "=" + mAudioType + ", "
                + "musicPath1" + "=" + musicPath1 + ", "
                + "mAudioType1" + "=" + mAudioType1 + ", "
                + "audioBufLen" + "=" + audioBufLen + ", "
                + "audioBufIdx" + "=" + audioBufIdx + ", "
                + "readSampNum" + "=" + readSampNum + ", "
                + "totalSampNum" + "=" + totalSampNum + ", "
                + "nextDecoder1Idx" + "=" + nextDecoder1Idx + ", "
                + "nextDecoder2Idx" + "=" + nextDecoder2Idx + ", "
                + "Decoder1Idx" + "=" + decoder1Idx + ", "
                + "Decoder2Idx" + "=" + decoder2Idx + ", "
                + "Song1Pos1" + "=" + song1Pos1 + ", "
                + "Song1Pos2" + "=" + song1Pos2 + ", "
                + "Song2Pos1" + "=" + song2Pos1 + ", "
                + "Song2Pos2" + "=" + song2Pos2 + ", "
                + "posMusic1Max" + "=" + posMusic1Max + ", "
                + "posMusic2Max" + "=" + posMusic2Max + ", "
                + "markDecoder1Idx" + "=" + markDecoder1Idx + ", "
                + "markDecoder2Idx" + "=" + markDecoder2Idx + ", "
                + "music1BufIdx" + "=" + music1BufIdx + ", "
                + "music2BufIdx" + "=" + music2BufIdx;
    }


}
