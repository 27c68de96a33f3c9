/*
 * Holds a 2048-element PCM sample array plus a length that callers maintain.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public final class PcmChunk
{
    public int length;

    public short[] samples = new short[ 2048 ];
}
