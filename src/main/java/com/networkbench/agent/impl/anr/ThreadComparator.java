/*
 * Orders threads for the ANR report map: the main thread sorts after all others, and other threads
 * sort by name in reverse.
 */
package com.networkbench.agent.impl.anr;

import java.util.Comparator;

final class ThreadComparator implements Comparator {
    final Thread mainThread;

    ThreadComparator(Thread mainThread) {
        this.mainThread = mainThread;
    }

    public final int compareThreads(Thread thread, Thread otherThread) {
        // Two distinct threads with the same name compare as 0, so a TreeMap keeps only one of
        // them.
        return thread == otherThread ? 0 : (thread == mainThread ? 1 : (otherThread == mainThread ? -1 : otherThread.getName().compareTo(thread.getName())));
    }

    public final int compare(Object o1, Object o2) {
        return compareThreads((Thread) o1, (Thread) o2);
    }
}
