package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Hands mixed PCM from the mix thread to the AAC encode thread. The mix thread puts chunks; the
 * encoder takes them, or an empty chunk when none is queued. A chunk with null samples marks the
 * end of input.
 */
public final class DataBuffer
{
    private final LinkedBlockingQueue<PcmChunk> queue = new LinkedBlockingQueue<PcmChunk>();

    public volatile boolean inputFinished = false;

    /**
     * The queue is unbounded, so this never blocks, even on an interrupted thread.
     */
    public final void put( PcmChunk chunk )
    {
        queue.offer( chunk );
    }

    /**
     * Copies length samples into new chunks of up to 2048 samples (one encoder frame each), so the
     * caller may reuse its array.
     */
    public final void put( short[] samples, int length )
    {
        for ( int from = 0; from < length; from += 2048 )
        {
            PcmChunk chunk = new PcmChunk();
            chunk.length = Math.min( 2048, length - from );
            System.arraycopy( samples, from, chunk.samples, 0, chunk.length );
            put( chunk );
        }
    }

    /**
     * Queues the end marker that lets the encoder finish.
     */
    public final void finish()
    {
        inputFinished = true;
        PcmChunk end = new PcmChunk();
        end.samples = null;
        end.length = 0;
        put( end );
    }

    /**
     * Waits up to 20 ms for a chunk; when none is queued, or the wait is interrupted, it returns an
     * empty chunk, on which the encoder applies a cut.
     */
    public final PcmChunk take()
    {
        try
        {
            PcmChunk chunk = queue.poll( 20L, TimeUnit.MILLISECONDS );
            if ( chunk != null )
            {
                return chunk;
            }
        }
        catch ( InterruptedException e )
        {
            Logger.error( e );
        }
        PcmChunk empty = new PcmChunk();
        empty.length = 0;
        return empty;
    }
}
