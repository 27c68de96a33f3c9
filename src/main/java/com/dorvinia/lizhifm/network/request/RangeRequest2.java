/*
 * Serializes a start/end range, a limit and the header record from buildPbHead into an Ack
 * message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class RangeRequest2 extends BaseRequest {
	public long start;
	public long end;
	public int limit;

	@Override
	public byte[] encode() {
		MessageProtos2.Ack.ProgressBuilder builder = MessageProtos2.Ack.newBuilder();
		// A negative start or end leaves position or duration unset; the cast keeps only the low
		// 32 bits of the long, so 4294967296 is sent as 0.
		if (this.start >= 0) {
			builder.setPosition((int) this.start);
		}
		if (this.end >= 0) {
			builder.setDuration((int) this.end);
		}
		builder.setQuality(this.limit);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.track = record;
		builder.bitField0 |= 1;
		MessageProtos2.Ack message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
