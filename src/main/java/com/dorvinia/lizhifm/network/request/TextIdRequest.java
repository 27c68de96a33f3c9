/*
 * Encodes a Notification2 holding id as value, the common head, and the text as name.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2.Notification2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class TextIdRequest extends BaseRequest {

	public long id;

	public String text;

	@Override
	public final byte[] encode() {
		final Notification2.Builder builder = Notification2.newBuilder();
		// The id is always sent, even when 0 or negative.
		builder.setValue(this.id);
		{
			final Record v = buildPbHead();
			if (v == null) {
				throw new NullPointerException();
			}

			builder.info = v;
			builder.bitField0 |= 1;
		}
		{
			// Text is required: a null text throws NullPointerException after the head has already
			// been built.
			final String v = this.text;
			if (v == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 4;
			builder.name = v;
		}
		final Notification2 result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
