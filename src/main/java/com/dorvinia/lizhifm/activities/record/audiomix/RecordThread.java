/*
 * Captures mono 16-bit microphone audio at 44100 Hz and copies each read into a shared
 * ShortRingBuffer until AudioMixThread.isDone is set. run builds an AudioRecord through
 * createAudioRecord when none was assigned, and it reports failures through the RecordManager
 * listener's onCutCancel. The recorder is released in the finally block, and ringBuffer must be
 * assigned before the thread starts.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dorvinia.lizhifm.activities.record.RecordManager;

public final class RecordThread extends Thread
{

    private int sampleRate = 44100;

    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;

    AudioRecord audioRecord = null;

    ShortRingBuffer ringBuffer = null;

    private int minBufferSize = 0;

    private int bufferSize = 0;

    int readSize = 0;

    /**
     * Doubles the size until it is at least 24000 bytes, e.g. 3584 → 7168 → 14336 → 28672. It
     * needs a positive input, and its caller checks minBufferSize > 0 first.
     */
    private int expandBufferSize( int minBufferSize )
    {
        if ( minBufferSize >= 24000 )
        {
            return minBufferSize;
        }
        else
        {
            return expandBufferSize( minBufferSize * 2 );
        }
    }

    private void releaseRecord()
    {
        if ( audioRecord != null )
        {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Returns null when the platform reports no valid minimum size or the recorder does not reach
     * the initialized state.
     */
    final AudioRecord createAudioRecord()
    {
        minBufferSize = AudioRecord.getMinBufferSize( sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT );
        if ( minBufferSize > 0 )
        {
            String cpuInfo = CpuInfo.getCpuFrequency();
            cpuInfo = cpuInfo.replace( "Mhz", "" );

            bufferSize = expandBufferSize( minBufferSize );
            // Shorts per read are an eighth of the buffer's byte size, e.g. 28672 / 8 = 3584.
            readSize = bufferSize / 4 /  2;

            AudioRecord record = new AudioRecord( MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize );

            if ( record.getState() == AudioRecord.STATE_INITIALIZED )
            {
                return record;
            }
        }

        return null;
    }

    @Override
    public final void run()
    {
        int i = 0;
        // Sized from readSize here, and sized again below when run creates the recorder itself.
        short[] buf = new short[ readSize ];

        // A recorder assigned before start is used as is, without startRecording being called
        // here; only a recorder created here is started.
        if ( audioRecord == null )
        {
            audioRecord = createAudioRecord();
            if ( audioRecord == null )
            {
                if ( RecordManager.getInstance().listener != null )
                {
                    RecordManager.getInstance().listener.onCutCancel();
                }
                return;
            }
            buf = new short[ readSize ];
            audioRecord.startRecording();
        }

        try
        {
            while ( !AudioMixThread.isDone )
            {
                int len = audioRecord.read( buf, 0, readSize );
                // left indexes the middle sample of the read and is used by the silence check
                // below.
                int left = len / 2;

                // Zero reads, and negative reads other than the two fatal error codes, are retried
                // after a 1 ms sleep.
                if ( len <= 0 )
                {
                    if ( len == AudioRecord.ERROR_INVALID_OPERATION || len == AudioRecord.ERROR_BAD_VALUE )
                    {
                        if ( RecordManager.getInstance().listener != null )
                        {
                            RecordManager.getInstance().listener.onCutCancel();
                        }
                        break;
                    }
                    sleep( 1 );
                    continue;
                }
                // Writes readSize shorts. If the ring buffer lacks room, write returns 0 and this
                // block is dropped.
                ringBuffer.write(buf, readSize);

                i++;
                // Only the 20th successful read is checked, using its first, middle and near-last
                // samples. For example, len 3584 tests indexes 0, 1792 and 3582.
                if ( i == 20 )
                {
                    if ( len < 0 )
                    {
                    }
                    else if ( ( buf[ 0 ] == 0 ) && ( buf[ left ] == 0 ) && ( buf[ Math.abs( len - 2 ) ] == 0 ) )
                    {
                        // all-zero samples on the 20th read are reported as a recording error
                        if ( RecordManager.getInstance().listener != null )
                        {
                            RecordManager.getInstance().listener.onCutCancel();
                        }
                    }
                }

                if ( len == AudioRecord.ERROR_INVALID_OPERATION )
                {
                    if ( RecordManager.getInstance().listener != null )
                    {
                        RecordManager.getInstance().listener.onCutCancel();
                    }
                }
                else if ( len == AudioRecord.ERROR_BAD_VALUE )
                {
                    if ( RecordManager.getInstance().listener != null )
                    {
                        RecordManager.getInstance().listener.onCutCancel();
                    }
                }

            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        finally
        {
            // Stops and releases the recorder on every exit from the try, exceptions included.
            releaseRecord();
        }
    }
}
