package com.dorvinia.lizhifm.network;

/**
 * State of the core service as the scene queue reports it.
 */
public final class CoreState {

	/**
	 * True while the working process must be kept alive, e.g. while scenes are still running.
	 */
	public boolean keepProcess;

	public CoreState(boolean keepProcess) {
		this.keepProcess = keepProcess;
	}
}
