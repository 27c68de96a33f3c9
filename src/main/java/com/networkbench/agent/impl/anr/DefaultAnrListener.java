package com.networkbench.agent.impl.anr;

/**
 * this is the anr default listener.
 */
final class DefaultAnrListener implements AnrWatchDog.AnrListener {
    /**
     * Does nothing. The ANR has already been recorded when the AnrError was built.
     */
    public final void onAnr(AnrError anrError) {
    }
}
