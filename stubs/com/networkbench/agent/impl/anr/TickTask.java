// Stand-in for the APM agent's (com.networkbench) ANR watchdog tick: run on the main thread, it moves the
// watchdog's counter on, which shows the watchdog that the main thread is not blocked.
package com.networkbench.agent.impl.anr;

final class TickTask implements Runnable {
    private final AnrWatchDog watchDog;

    TickTask(AnrWatchDog watchDog) {
        this.watchDog = watchDog;
    }

    @Override
    public void run() {
        watchDog.tickCounter = (watchDog.tickCounter + 1) % Integer.MAX_VALUE;
    }
}
