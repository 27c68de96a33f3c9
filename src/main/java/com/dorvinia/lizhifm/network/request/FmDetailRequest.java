/*
 * Encodes a SessionInfo message whose title names the target by numeric id or by fm key, along
 * with offset, limit, sort type, count and the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos4.SessionInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class FmDetailRequest extends BaseRequest {
	
	public int offset;

	public int limit;

	public int count;

	public int sortType;
	
	public long id;

	public String fmKey;

	@Override
	public final byte[] encode() {
		final SessionInfo.SessionInfoBuilder builder = SessionInfo.newBuilder();
		
		// Because the field defaults to 0, the id title is set unless id is negative; id 42 gives
		// "42@id".
		if (this.id >= 0L) {
			builder.setTitle(this.id + "@id");
		}
		
		// Offset and limit are always sent, even when 0.
		builder.setType(this.offset);
		builder.setLevel(this.limit);
		if (this.sortType >= 0) {
			builder.setRank(this.sortType);
		}
		// The fm key title is written only while bit 0x20 of the builder is clear.
		if (this.fmKey != null && (builder.bitField & 0x20) != 32) {
			builder.setTitle(this.fmKey + "@fm");
		}
		// Count goes into the flags field only when positive.
		if (this.count > 0) {
			builder.setFlags(this.count);
		}
		
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.user = value;
			builder.bitField |= 1;
		}
		final SessionInfo result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
