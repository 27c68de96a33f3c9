/*
 * Encodes a ProgramRequest message naming its target by id or fm key text, with offset, limit,
 * sort type, count, an enabled flag and the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2.ProgramRequest;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class FmListRequest extends BaseRequest {
	
	public int offset;

	public int limit;

	public int count;

	public int sortType;
	
	public long id;

	public String fmKey;

	public boolean enabled;

	@Override
	public final byte[] encode() {
		final ProgramRequest.Builder builder = ProgramRequest.newBuilder();
		
		// An id of 0 still produces "0@id"; only a negative id leaves the text unset.
		if (this.id >= 0L) {
			builder.setText(this.id + "@id");
		}
		
		builder.setType(this.offset);
		// Limit goes to the page index, and sortType goes to the page size when not negative.
		builder.setPageIndex(this.limit);
		if (this.sortType >= 0) {
			builder.setPageSize(this.sortType);
		}
		// The fm key text is set only while bit 0x20 of the builder is clear.
		if (this.fmKey != null && (builder.bitField0 & 0x20) != 32) {
			builder.setText(this.fmKey + "@fm");
		}
		if (this.count > 0) {
			builder.setLevel(this.count);
		}
		
		// Enabled is sent on every encode, including false.
		builder.setEnabled(this.enabled);
		
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField0 |= 1;
		}
		final ProgramRequest result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
