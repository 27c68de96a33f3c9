package com.dorvinia.lizhifm.network;

import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;

/**
 * Base of the command tasks: each task keeps one request and one response for its whole life.
 */
public abstract class NetworkTask implements NetPacket {

	@Override
	public abstract int getCommandId();

	@Override
	public abstract BaseRequest getRequest();

	@Override
	public abstract ResponseParser getResponse();

	@Override
	public int getFlags() {
		return 0;
	}

	/**
	 * The request's message as it goes on the wire.
	 */
	public final byte[] encode() {
		return getRequest().encode();
	}

	/**
	 * Parses the server's reply into the response; a negative result means it could not be parsed.
	 */
	public final int decode(byte[] data) {
		return getResponse().parse(data);
	}
}
