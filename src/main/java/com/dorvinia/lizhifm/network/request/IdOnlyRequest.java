/*
 * Encodes a UserMessage holding a user id and the common request head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos.UserMessage;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class IdOnlyRequest extends BaseRequest {

	public long id;

	@Override
	public final byte[] encode() {
		final UserMessage.Builder builder = UserMessage.newBuilder();
		// A negative id leaves the user id unset, while 0 is sent as given.
		if (this.id >= 0) {
			builder.setUserId(this.id);
		}
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField0 |= 1;
		}
		final UserMessage result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
