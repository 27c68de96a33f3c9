package com.dorvinia.lizhifm.network;

/**
 * What the scene queue tells the process that owns it about the core service.
 */
public interface NetworkSettings {

	void onServiceLost();

	void onStateChanged(CoreState serviceState, boolean needRestart);
}
