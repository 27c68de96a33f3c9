/*
 * Encodes a Message2 with an optional name as content, the page as position, the size as count,
 * and the common head in the time field.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2.Message2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class NamedPageRequest extends BaseRequest {

	public int page;

	public int size;

	public String name;

	@Override
	public final byte[] encode() {
		final Message2.Builder builder = Message2.newBuilder();
		// A null name leaves bit 2 clear and the content unset.
		if (this.name != null) {
			final String name = this.name;
			if (name == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 2;
			builder.content = name;
		}
		// Page and size are always sent, including 0.
		builder.setPosition(this.page);
		builder.setCount(this.size);
		{
			final Record v = buildPbHead();
			if (v == null) {
				throw new NullPointerException();
			}

			builder.time = v;
			builder.bitField0 |= 1;
		}
		final Message2 result = builder.buildResult();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
