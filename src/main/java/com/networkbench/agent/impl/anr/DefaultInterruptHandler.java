/*
 * Default interrupt handler that ignores the exception; the watchdog then stops.
 */
package com.networkbench.agent.impl.anr;

/**
 * anr监听默认处理类
 */
final class DefaultInterruptHandler implements AnrWatchDog.InterruptHandler {
    public final void onInterrupted(InterruptedException interruptIgnored) {
    }
}
