package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands mixed PCM from the mix thread to the AAC encode thread. The mix thread puts chunks; the
 * encoder blocks in take until one arrives. A chunk with null samples marks the end of input.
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
     * Copies length samples into a new chunk, so the caller may reuse its array.
     */
    public final void put( short[] samples, int length )
    {
        PcmChunk chunk = new PcmChunk();
        chunk.samples = new short[ length ];
        System.arraycopy( samples, 0, chunk.samples, 0, length );
        chunk.length = length;
        put( chunk );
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
     * Blocks until a chunk is queued; an interrupted wait returns an empty chunk.
     */
    public final PcmChunk take()
    {
        try
        {
            return queue.take();
        }
        catch ( InterruptedException e )
        {
            Logger.error( e );
            PcmChunk empty = new PcmChunk();
            empty.length = 0;
            return empty;
        }
    }
}
