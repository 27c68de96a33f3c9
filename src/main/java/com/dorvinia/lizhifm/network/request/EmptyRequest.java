/*
 * Encodes a UserSessionInfo message carrying only the common request head from buildPbHead, with
 * no fields of its own.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto.UserSessionInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class EmptyRequest extends BaseRequest {

	@Override
	public final byte[] encode() {
		final UserSessionInfo.UserSessionInfoBuilder builder = UserSessionInfo.newBuilder();
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.info = value;
			builder.bitField0 |= 1;
		}
		// The partial build is checked with isInitialized, and s is thrown if it fails.
		final UserSessionInfo result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
