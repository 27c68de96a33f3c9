/*
 * Decodes a response body as a Roster, keeps it in response, and returns its page value; any
 * exception is logged and gives -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class GeneralCommentsResponseReader extends ResponseParser {

	public Messages.Roster response;
	@Override
	public final int parse(byte[] data) {
		try {
			response = Messages.Roster.parseFrom(data);
			return response.page;
		} catch (Exception e) {
			Logger.logError("ResponseGeneralComments.read() :" + e);
			return -1;
		}
	}

}
