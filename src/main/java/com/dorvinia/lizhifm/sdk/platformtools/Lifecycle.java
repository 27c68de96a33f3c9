package com.dorvinia.lizhifm.sdk.platformtools;

/**
 * Start and stop callbacks with no arguments.
 */
public interface Lifecycle {
    void onStart();
    void onStop();
}
