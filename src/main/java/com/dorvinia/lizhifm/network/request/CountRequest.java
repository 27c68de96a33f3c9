/*
 * Encodes an ItemState message holding the common request head and, when positive, a count.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2.ItemState;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class CountRequest extends BaseRequest {
	public int count;

	@Override
	public final byte[] encode() {
		final ItemState.Builder builder = ItemState.newBuilder();
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField |= 1;
		}
		// A count of 0 or below leaves the count field unset rather than sending it.
		if (this.count > 0) {
			builder.setCount(this.count);
		}
		final ItemState result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
