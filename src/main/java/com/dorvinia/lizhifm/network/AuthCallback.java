/*
 * Callback contract that receives an auth outcome's three error values, its message and the
 * response packet.
 */
package com.dorvinia.lizhifm.network;

public interface AuthCallback {

	void onResult(int errorType, int retryCount, int errorCode, String errorMsg, NetPacket p);
}
