/*
 * Serializes two long values and the header record from buildPbHead into a Chunk message and
 * returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdUserTimeRequest extends BaseRequest {
	public long id;
	public long userId;
	public long time;

	@Override
	public byte[] encode() {
		MessageProtos2.Chunk.Builder builder = MessageProtos2.Chunk.newBuilder();
		// The fields map by position, not name: id is written as startTime and userId as endTime.
		builder.setStartTime(this.id);
		builder.setEndTime(this.userId);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0 |= 1;
		MessageProtos2.Chunk message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
