package com.dorvinia.lizhifm.audioengine;

/**
 * The holder of a player connection, told by RemotePlayerGuard when a remote call fails.
 */
public interface PlayerResource {
    void onServiceLost();
}
