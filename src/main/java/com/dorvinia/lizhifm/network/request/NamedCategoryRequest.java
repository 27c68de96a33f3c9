/*
 * Encodes a ValueRecord carrying an optional name as key, the sequence as amount, the category as
 * number, and the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages.ValueRecord;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class NamedCategoryRequest extends BaseRequest {

	public long seq;

	public String name;

	public int category;

	@Override
	public final byte[] encode() {
		final ValueRecord.Builder builder = ValueRecord.newBuilder();
		// A null name leaves bit 2 clear and the key unset.
		if (this.name != null) {
			final String value = this.name;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 2;
			builder.key = value;
		}
		// The cast keeps only the low 32 bits of seq: 4294967297 becomes 1, and 2147483648 becomes
		// -2147483648.
		builder.setAmount((int) this.seq);
		builder.setNumber(this.category);
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.item = value;
			builder.bitField0 |= 1;
		}
		final ValueRecord result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
