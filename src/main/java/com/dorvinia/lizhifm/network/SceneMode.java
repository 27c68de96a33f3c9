package com.dorvinia.lizhifm.network;

/**
 * How NetSceneQueue runs a scene.
 */
public final class SceneMode {

	/**
	 * Runs alone: the queue waits for it to end before it runs the next scene of its op.
	 */
	public static final int NORMAL = 0;

	/**
	 * Runs beside other scenes of its op.
	 */
	public static final int ASYNC = 1;

	private SceneMode() {
	}
}
