package com.networkbench.agent.impl.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's own Application starts the whole app; the watchdog needs none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnrWatchDogTest {

    private static AnrWatchDog watch(int timeoutMs, final AtomicReference<AnrError> reported, final CountDownLatch done) {
        AnrWatchDog dog = new AnrWatchDog(timeoutMs, RuntimeEnvironment.getApplication());
        dog.setAnrListener(new AnrWatchDog.AnrListener() {
            @Override
            public void onAnr(AnrError anrError) {
                reported.set(anrError);
                done.countDown();
            }
        });
        return dog;
    }

    @Test
    public void blockedMainThreadIsReportedWithMainFirstInTheChain() throws Exception {
        AtomicReference<AnrError> reported = new AtomicReference<AnrError>();
        CountDownLatch done = new CountDownLatch(1);
        // The main looper is not run here, so the watchdog's tick never runs: the main thread is blocked.
        AnrWatchDog dog = watch(50, reported, done);
        dog.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        Thread main = Looper.getMainLooper().getThread();
        AnrError error = reported.get();
        assertTrue(error.getThreadStacks().containsKey(main));
        // Main sorts after every other thread, so its snapshot is the outermost cause.
        assertEquals(main.getName(), error.getCause().getMessage());
        dog.join(5000);
    }

    @Test
    public void responsiveMainThreadIsNotReported() throws Exception {
        AtomicReference<AnrError> reported = new AtomicReference<AnrError>();
        CountDownLatch done = new CountDownLatch(1);
        AnrWatchDog dog = watch(200, reported, done);
        dog.start();
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        dog.interrupt();
        dog.join(5000);
        assertNull(reported.get());
    }
}
