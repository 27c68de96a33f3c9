package com.dorvinia.lizhifm.network;

/**
 * Told when a scene ends; registered with NetSceneQueue for the scene's op.
 */
public interface NetworkListener2 {

	void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene);
}
