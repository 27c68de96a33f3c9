package com.dorvinia.lizhifm.sdk.platformtools;

/**
 * BumpTimer's callbacks: the last started timer stopped, or a timer was started.
 */
public interface Lifecycle {
    void onAllTimersStopped();
    void onTimerStarted();
}
