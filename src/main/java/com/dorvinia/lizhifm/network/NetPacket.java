package com.dorvinia.lizhifm.network;

import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;

/**
 * One request and its response, as a scene hands it to the dispatcher: the request writes the
 * message for command getCommandId(), the response parses the server's reply.
 */
public interface NetPacket {

	int getCommandId();

	/**
	 * Bit 1 set: the request may be sent before the session is authenticated.
	 */
	int getFlags();

	BaseRequest getRequest();

	ResponseParser getResponse();

	default ResponseParser getReader() {
		return getResponse();
	}

	default ResponseParser getResponseReader() {
		return getResponse();
	}

	default ResponseParser getResponseData() {
		return getResponse();
	}

	default ResponseParser getParser() {
		return getResponse();
	}

	default ResponseParser getBody() {
		return getResponse();
	}

	default ResponseParser getResult() {
		return getResponse();
	}
}
