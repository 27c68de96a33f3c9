package com.dorvinia.lizhifm.network;

/**
 * Constants shared by the network code.
 */
public final class NetworkConstants {

	/**
	 * Prefix of the network log lines.
	 */
	public static final String TAG = "LZNetwork ";

	private NetworkConstants() {
	}
}
