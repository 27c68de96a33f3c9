/*
 * Encodes a NamedItem whose name carries snsId with an "@sns" suffix, plus the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages.NamedItem;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class SnsRequest extends BaseRequest {

	public long snsId;

	@Override
	public final byte[] encode() {
		final NamedItem.NamedItemBuilder builder = NamedItem.newBuilder();
		// Unlike SnsIdRequest, any nonzero id is sent, so -3 gives "-3@sns"; only 0 leaves the
		// name unset.
		if (this.snsId != 0L) {
			final String value = this.snsId + "@sns";
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 2;
			builder.name = value;
		}
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.item = value;
			builder.bitField0 |= 1;
		}
		final NamedItem result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
