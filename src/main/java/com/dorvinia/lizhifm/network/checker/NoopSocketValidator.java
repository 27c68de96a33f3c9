/*
 * Checks a socket by sending a noop request with no payload. The socket is accepted only if a
 * parsed reply echoes service id 32767 and request id 32512. A reply that fails to parse or
 * carries other ids is logged and rejected, and exceptions are logged and yield false.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.h.socket.Request;
import com.dorvinia.lizhifm.h.socket.Response;
import com.dorvinia.lizhifm.h.socket.SocketValidator;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataInputStream;
import java.net.Socket;

import junit.framework.Assert;

final class NoopSocketValidator implements SocketValidator {
	private final byte[] noopRequest;

	NoopSocketValidator() {
		// Built once in the constructor and written unchanged on every check.
		this.noopRequest = new Request(32767, 32512, new byte[0]).serialize();
	}

	@Override
	public final boolean isValid(Socket socket) {
		boolean flag = false;
		boolean flag1;
		if (socket != null) {
			flag1 = true;
		} else {
			flag1 = false;
		}
		// This runs outside the try, so a null socket throws instead of returning false.
		Assert.assertTrue("socket invalid while validating via noop", flag1);
		try {
			socket.getOutputStream().write(noopRequest);
			socket.getOutputStream().flush();
			Response response = new Response();
			// The reply must echo the noop command
			if (response.unserialize(new DataInputStream(socket.getInputStream()))) {
				if ((response.header.serviceId != 32767) || (response.header.requestId != 32512)) {
					Logger.error("connection validation failed, maybe hc corruption");
				} else {
					flag = true;
				}
			} else {
				Logger.error("connection validation failed, maybe hc corruption");
			}
		} catch (Exception exception) {
			Logger.error(exception);
		}
		return flag;
	}
}
