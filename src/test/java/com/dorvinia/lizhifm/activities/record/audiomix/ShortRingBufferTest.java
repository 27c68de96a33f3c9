package com.dorvinia.lizhifm.activities.record.audiomix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShortRingBufferTest {

    @Test
    public void samplesComeOutInOrderAcrossTheWrap() {
        ShortRingBuffer ring = new ShortRingBuffer(8);
        short[] out = new short[5];

        assertEquals(5, ring.write(new short[] {1, 2, 3, 4, 5}, 5));
        assertEquals(5, ring.read(out, 5));
        // The second block runs past the end of the backing array and continues at its start.
        assertEquals(5, ring.write(new short[] {6, 7, 8, 9, 10}, 5));
        assertEquals(5, ring.read(out, 5));
        assertArrayEquals(new short[] {6, 7, 8, 9, 10}, out);
    }

    @Test
    public void readsAndWritesAreAllOrNothing() {
        ShortRingBuffer ring = new ShortRingBuffer(8);
        short[] out = new short[8];

        // One slot always stays free, so 8 shorts never fit in a buffer of 8.
        assertEquals(0, ring.write(new short[8], 8));
        assertEquals(4, ring.write(new short[] {1, 2, 3, 4}, 4));
        // Asking for more than is held reads nothing and keeps the held samples.
        assertEquals(0, ring.read(out, 5));
        assertEquals(4, ring.read(out, 4));
        assertArrayEquals(new short[] {1, 2, 3, 4}, java.util.Arrays.copyOf(out, 4));
    }
}
