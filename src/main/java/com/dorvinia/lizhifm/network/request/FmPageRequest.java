/*
 * Encodes a Heartbeat message with a note naming the target by id or fm key, an optional page in
 * the flags field, and the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2.Heartbeat;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class FmPageRequest extends BaseRequest {

	public long id;

	public String fmKey;

	public int page;

	@Override
	public final byte[] encode() {
		final Heartbeat.Builder builder = Heartbeat.newBuilder();
		
		if (this.id >= 0L) {
			builder.setNote(this.id + "@id");
		}
		// A page of 0 is sent; only a negative page leaves flags unset.
		if (this.page >= 0) {
			builder.setFlags(this.page);
		}
		// The fm key note is written only while bit 0x8 of the builder is clear.
		if (this.fmKey != null && (builder.bitField0 & 0x8) != 8) {
			builder.setNote(this.fmKey + "@fm");
		}
		{
			final Record tp = buildPbHead();
			if (tp == null) {
				throw new NullPointerException();
			}

			builder.time = tp;
			builder.bitField0 |= 1;
		}
		final Heartbeat result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
