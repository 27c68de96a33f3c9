/*
 * Encodes a NamedMessage with an optional serial id, a name chosen from the keyword and type, the
 * type itself and the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos.NamedMessage;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class KeywordTypeRequest extends BaseRequest {

	public long id;

	public String keyword;

	public int type3;

	@Override
	public final byte[] encode() {
		final NamedMessage.Builder builder = NamedMessage.newBuilder();
		if (this.id >= 0) {
			builder.setSerial(this.id);
		}
		// Type 1 always sends an empty name and ignores keyword; other types send keyword only
		// when it is non-null.
		if (this.type3 == 1) {
			builder.setName("");
		} else if (this.keyword != null) {
			builder.setName(this.keyword);
		}
		// The type is sent in every case.
		builder.setType(this.type3);
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField0 |= 1;
		}
		final NamedMessage result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
