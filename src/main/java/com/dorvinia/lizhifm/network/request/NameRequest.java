/*
 * Encodes a PageRequest whose path carries the name, with the common head in the item field.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto.PageRequest;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class NameRequest extends BaseRequest {

	public String name;

	@Override
	public final byte[] encode() {
		final PageRequest.PageRequestBuilder builder = PageRequest.newBuilder();
		// A null or empty name leaves both bit 2 and the path unset.
		if (!FormatUtils.isNullOrEmpty(this.name)) {
			final String n = this.name;
			if (n == null) {
				throw new NullPointerException();
			}

			builder.bitField0_ |= 2;
			builder.path = n;
		}
		{
			final Record v = buildPbHead();
			if (v == null) {
				throw new NullPointerException();
			}

			builder.item = v;
			builder.bitField0_ |= 1;
		}
		final PageRequest result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
