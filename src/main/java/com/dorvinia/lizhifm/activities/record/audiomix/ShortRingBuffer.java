/*
 * Fixed-size circular queue of short samples with all-or-nothing transfers: read copies exactly
 * the requested count or nothing, and write stores the whole block or nothing. Counts are in array
 * elements, and available tracks the elements waiting to be read.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public final class ShortRingBuffer
{
    private int capacity = 0;

    private int readPos = 0;

    private int writePos = 0;

    int available = 0;

    private short[] buffer = null;

    /**
     * A size of zero or less leaves the buffer null, so every read and write returns 0.
     */
    public ShortRingBuffer( int size )
    {
        if ( size > 0 )
        {
            capacity = size;
            buffer = new short[ capacity ];
            writePos = 0;
            readPos = 0;
            available = 0;
        }
    }

    public final int read( short[] dst, int bytes )
    {
        if ( bytes <= 0 || available < bytes )
        {
            return 0;
        }
        if ( buffer == null )
        {
            bytes = 0;
        }
        else
        {
            // Wraps when the block reaches the end. With capacity 10, readPos 8 and 5 elements, 2
            // come from the end and 3 from the start, and readPos becomes 3.
            if ( readPos + bytes < capacity )
            {
                System.arraycopy( buffer, readPos, dst, 0, bytes );
                readPos += bytes;
                available -= bytes;
            }
            else
            {
                System.arraycopy( buffer, readPos, dst, 0, capacity - readPos );
                System.arraycopy( buffer, 0, dst, capacity - readPos, bytes - ( capacity - readPos ) );
                readPos = readPos + bytes - capacity;
                available -= bytes;
            }
        }

        return bytes;
    }

    /**
     * Drops the storage along with the data, leaving capacity at 0 so the buffer cannot be used
     * again.
     */
    public final void clear()
    {
        if ( buffer != null )
        {
            writePos = 0;
            readPos = 0;
            available = 0;
            capacity = 0;
            buffer = null;
        }
    }

    public final int write( short[] src, int bytes )
    {
        // Refuses any block that would fill the buffer completely, so it holds at most capacity -
        // 1 elements, e.g. 9 in a capacity of 10.
        if ( bytes <= 0 || available + bytes >= capacity )
        {
            return 0;
        }

        if ( buffer == null )
        {
            bytes = 0;
        }
        else
        {
            if ( writePos + bytes < capacity )
            {
                System.arraycopy( src, 0, buffer, writePos, bytes );
                writePos += bytes;
                available += bytes;

            }
            else
            {
                System.arraycopy( src, 0, buffer, writePos, capacity - writePos );
                System.arraycopy( src, capacity - writePos, buffer, 0, bytes - ( capacity - writePos ) );
                writePos = writePos + bytes - capacity;
                available += bytes;
            }
        }

        return bytes;
    }
}
