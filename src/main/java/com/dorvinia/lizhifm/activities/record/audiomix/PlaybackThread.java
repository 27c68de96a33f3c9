/*
 * Plays back the recorded file on its own thread from a given millisecond position, working with
 * the shared AudioMixThread through that object's fields. run claims the owner's pendingSeek flag,
 * so a second playback started in the meantime returns at once. It then decodes the file at
 * AacEncodeThread.currentFilePath with FFmpegStream, writes the bytes to an AudioTrack built by
 * the owner, and pushes elapsed time to the RecordManager listener. Recording stays disabled while
 * it plays, and the finally block reports the pause, frees the track and restores both flags under
 * the owner's lock.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import android.media.AudioTrack;

import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class PlaybackThread extends Thread
{
    final AudioMixThread owner;

    /**
     * Start offset in milliseconds; it sets both the stream seek and the owner's starting
     * positionMs.
     */
    final long startPosition;

    public PlaybackThread( AudioMixThread mixthread, long pos )
    {
        owner = mixthread;
        startPosition = pos;
    }

    @Override
    public final void run()
    {
        AudioTrack track = null;
        FFmpegStream stream1 = null;
        // Test-and-set under the owner's monitor lets only one playback thread hold pendingSeek.
        // The losing thread returns before the try, so it skips the finally block and leaves the
        // running thread's flags alone.
        synchronized ( owner )
        {
            if ( owner.pendingSeek )
            {
                return;
            }
            owner.pendingSeek = true;
        }
        try
        {

            long pos = startPosition;
            long len = 0;
            byte[] buf = new byte[ 8192 ];

            RecordManager manager = RecordManager.getInstance();
            if ( manager.listener != null )
            {
                manager.listener.onPlayStart();
            }

            // Disables recording while playback runs; it is re-enabled when playback ends.
            owner.recordingEnabled = false;
            
            owner.paused = false;

            stream1 = new FFmpegStream( AacEncodeThread.currentFilePath );

            stream1.seek( pos );

            // Number of frameSize-byte chunks that cover pos at 44.1 samples per ms and two bytes
            // each. For example, pos 1000 ms with frameSize 2048 gives 88200 / 2048 = 43. This
            // count sets how many writes the volume ramp takes.
            owner.channelCount = ( int ) ( pos * 44.1 * 2.0 / owner.frameSize );
            track = owner.createAudioTrack();

            if ( track != null )
            {
                track.play();
            }
            owner.ticks = 0;
            owner.positionMs = pos;

            while ( true )
            {
                if ( owner.paused )
                {
                    break;
                }

                if ( track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING )
                {
                    track.play();
                }

                len = stream1.readBytes( buf );

                if ( len >= 0 && len <= 8192 )
                {
                    if ( len > 0 )
                    {
                        track.write( buf, 0, ( int ) len );
                    }

                    // Milliseconds this chunk covers at four bytes per frame. For example, 8192
                    // bytes at 44100 Hz give 8192000 / 4 / 44100 = 46 ms, and integer division
                    // drops the remainder.
                    long l = 1000L * 1L * len / 2L / 2L / AudioMixThread.sampleRate;

                    owner.positionMs += l;
                    RecordManager timeManager = RecordManager.getInstance();
                    long positionMs = owner.positionMs;
                    if ( timeManager.listener != null )
                    {
                        timeManager.listener.onTimeUpdate( positionMs );
                    }

                    owner.ticks++;

                    // volumeRamp climbs from 0 and reaches 1 when ticks equals channelCount, so
                    // tick 10 of 43 gives about 0.23. A zero count means full volume at once and
                    // avoids dividing by zero.
                    if ( owner.channelCount == 0 )
                    {
                        owner.volumeRamp = 1.0F;
                    }
                    else
                    {
                        owner.volumeRamp = ( float ) owner.ticks / owner.channelCount;
                    }

                    // Keeps playing only while recording is still off, the last read returned
                    // data, and positionMs is below playedSamples converted to ms. For example,
                    // 441000 samples at 44100 Hz stop playback at 10000 ms.
                    if ( !owner.recordingEnabled && len > 0
                            && owner.positionMs < ( long ) ( ( 1.0 * owner.playedSamples / AudioMixThread.sampleRate ) * 1000 ) )
                    {
                        continue;
                    }
                    else
                    {
                        break;
                    }
                }
                else
                {
                    // A negative read count, or one above the buffer size, ends playback.
                    break;
                }
            }

            // Skipped on exception; recordingEnabled is then re-enabled in finally.
            // pendingSeek is still cleared in finally.
            owner.pendingSeek = false;
            owner.recordingEnabled = true;
            stream1.release();

        }
        catch ( Exception e )
        {
            Logger.error( e );

        }
        finally
        {
            // Runs on every path past the pendingSeek check, so the listener hears that playback
            // stopped before the track is released and recording is re-enabled.
            RecordManager.getInstance().notifyPlayPause();

            if ( track != null )
            {
                track.stop();
                track.release();
            }

            synchronized ( owner )
            {
                owner.pendingSeek = false;
                owner.recordingEnabled = true;
            }
        }
       
    }
}
