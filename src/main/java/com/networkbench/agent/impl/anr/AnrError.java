/*
 * Builds an error that describes an application-not-responding event from thread stacks. Each
 * factory gathers the stacks, then chains one Throwable per thread as the cause; each carries the
 * thread's name as its message and the thread's stack as its own trace. The constructor converts
 * the stacks to JSON through AnrRecorder, records the result and logs it. fillInStackTrace leaves
 * the error's own trace empty, so only the chained causes hold frames.
 */
package com.networkbench.agent.impl.anr;

import android.content.Context;
import android.os.Looper;

import com.networkbench.agent.impl.logging.Logger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AnrError extends Error {
    private static final long VERSION = 1L;
    private final Map<Thread, StackTraceElement[]> threadStacks;

    private AnrRecorder processor;
    private static Logger log = LoggerFactory.getLogger();

    private AnrError(ThreadSnapshot.ThreadStackException exception, Map<Thread, StackTraceElement[]> threadStacks, Context context) {
        super("Application Not Responding", exception);
        this.threadStacks = threadStacks;

        this.processor = AnrRecorder.getInstance();
        JsonArray jsonArray = processor.toJson(threadStacks);
        // 记录anr信息
        processor.record(jsonArray);

        log.write("anr all thread stack : " + jsonArray.toString());
    }

    static AnrError fromMainThread(Context context) {
        Thread mainThread = Looper.getMainLooper().getThread();
        StackTraceElement[] stackTrace = mainThread.getStackTrace();
        Map<Thread, StackTraceElement[]> threadStackMap = new HashMap<>(1);
        threadStackMap.put(mainThread, stackTrace);
        ThreadSnapshot snapshot = new ThreadSnapshot(mainThread.getName(), stackTrace);
        // With a single thread, the chain is one cause whose own cause is null.
        ThreadSnapshot.ThreadStackException exception = snapshot.new ThreadStackException((AnrError.ThreadSnapshot.ThreadStackException) null);
        return new AnrError(exception, threadStackMap, context);
    }

    static AnrError fromThreadsWithPrefix(String threadNamePrefix, boolean includeEmptyStacks, Context context) {
        Thread mainThread = Looper.getMainLooper().getThread();
        // The comparator puts the main thread last. Each loop pass below wraps the previous
        // exception, so the last entry becomes the outermost cause. For threads A, B and main, the
        // sort order is B, A, main, giving a chain of main, then A, then B.
        Map<Thread, StackTraceElement[]> threadStacks = new TreeMap<>(new ThreadComparator(mainThread));

        for (Map.Entry<Thread, StackTraceElement[]> threadEntry : Thread.getAllStackTraces().entrySet()) {
            // the main thread is always kept
            if (threadEntry.getKey() == mainThread || (threadEntry.getKey().getName().startsWith(threadNamePrefix)
                    && (includeEmptyStacks || threadEntry.getValue().length > 0))) {
                // Other threads must start with the prefix, and an empty prefix matches all of
                // them; threads with empty stacks are skipped unless includeEmptyStacks is set.
                threadStacks.put(threadEntry.getKey(), threadEntry.getValue());
            }
        }

        AnrError.ThreadSnapshot.ThreadStackException e = null;
        for (Map.Entry<Thread, StackTraceElement[]> threadEntry : threadStacks.entrySet()) {
            ThreadSnapshot snapshot = new ThreadSnapshot(threadEntry.getKey().getName(), threadEntry.getValue());
            e = snapshot.new ThreadStackException(e);
        }

        return new AnrError(e, threadStacks, context);
    }

    public Map<Thread, StackTraceElement[]> getThreadStacks() {
        return this.threadStacks;
    }

    /**
     * Sets an empty trace instead of capturing the creating thread's stack.
     */
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    /**
     * Holds one thread's name and stack; the inner exception reads both through the enclosing
     * instance.
     */
    private static class ThreadSnapshot {
        private final String threadName;
        private final StackTraceElement[] stackTrace;

        private ThreadSnapshot(String threadName, StackTraceElement[] stackTrace) {
            this.threadName = threadName;
            this.stackTrace = stackTrace;
        }

        private class ThreadStackException extends Throwable {
            private ThreadStackException(AnrError.ThreadSnapshot.ThreadStackException e) {
                super(threadName, e);
            }

            /**
             * Throwable's constructor calls this, so each cause carries the captured thread's
             * frames rather than the current thread's.
             */
            public Throwable fillInStackTrace() {
                this.setStackTrace(ThreadSnapshot.this.stackTrace);
                return this;
            }
        }
    }
}
