package com.dorvinia.lizhifm.activities.record.audiomix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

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

    @Test
    public void aSaveAskedForDuringAWriteIsWrittenNext() throws Exception {
        File dir = Files.createTempDirectory("state").toFile();
        File first = new File(dir, "status_1.cfg");
        File second = new File(dir, "status_2.cfg");
        // A pipe holds the saver inside its first write until the test reads it.
        assertEquals(0, new ProcessBuilder("mkfifo", first.getPath()).start().waitFor());
        RecordStateStore store = new RecordStateStore();
        store.basePath = new File(dir, "status").getPath();
        store.state = new RecordSessionState();
        Thread saver = new Thread(store);
        saver.setDaemon(true);
        saver.start();
        waitForState(saver, Thread.State.WAITING);
        synchronized (store.lock) {
            store.savePending = true;
            store.lock.notify();
        }
        waitForState(saver, Thread.State.RUNNABLE);
        RecordSessionState newer = new RecordSessionState();
        newer.micOn = true;
        store.state = newer;
        synchronized (store.lock) {
            store.savePending = true;
            store.lock.notify();
        }
        try (BufferedReader in = new BufferedReader(new FileReader(first))) {
            assertTrue(in.readLine().contains("micOn=false"));
        }
        for (int i = 0; i < 100 && !second.exists(); i++) {
            Thread.sleep(50L);
        }
        assertTrue("the newer state was not saved", second.exists());
        first.delete();
        synchronized (store.lock) {
            store.stopRequested = true;
            store.lock.notify();
        }
        saver.join(5000L);
        assertTrue(new String(Files.readAllBytes(second.toPath())).contains("micOn=true"));
    }

    private static void waitForState(Thread thread, Thread.State state) throws InterruptedException {
        for (int i = 0; i < 100 && thread.getState() != state; i++) {
            Thread.sleep(20L);
        }
        assertEquals(state, thread.getState());
    }
}
