/*
 * Encodes a TaggedItem whose tag names snsId with an "@sns" suffix, plus the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages.TaggedItem;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class SnsIdRequest extends BaseRequest {
	
	public long snsId;

	@Override
	public final byte[] encode() {
		final TaggedItem.TaggedItemBuilder builder = TaggedItem.newBuilder();
		// Only a positive snsId adds the tag, so 12 gives "12@sns"; 0 and negative ids leave bit 2
		// clear.
		if (this.snsId > 0L) {
			final String tag = this.snsId + "@sns";
			if (tag == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 2;
			builder.tag = tag;
		}
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.item = value;
			builder.bitField0 |= 1;
		}
		// The built message is checked with isInitialized, and s is thrown if it fails.
		final TaggedItem result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
