/*
 * Encodes a TimedItem whose timestamp field carries the request id, alongside the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages.TimedItem;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class ItemIdRequest extends BaseRequest {

	public long id;

	@Override
	public final byte[] encode() {
		final TimedItem.TimedItemBuilder builder = TimedItem.newBuilder();
		// The id is set unconditionally, so 0 or negative values are sent as given.
		builder.setTimestamp(this.id);
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.item = value;
			builder.bitField0 |= 1;
		}
		final TimedItem result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
