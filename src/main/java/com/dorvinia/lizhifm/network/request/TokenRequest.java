/*
 * Encodes a PageInfo whose path carries the token, with the common head in the item field.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto.PageInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class TokenRequest extends BaseRequest {

	public String token;

	@Override
	public final byte[] encode() {
		final PageInfo.PageInfoBuilder builder = PageInfo.newBuilder();
		// A null or empty token leaves bit 2 and the path unset; only a non-empty token is sent.
		if (!FormatUtils.isNullOrEmpty(this.token)) {
			final String value = this.token;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0_ |= 2;
			builder.path = value;
		}
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.item = value;
			builder.bitField0_ |= 1;
		}
		final PageInfo result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
