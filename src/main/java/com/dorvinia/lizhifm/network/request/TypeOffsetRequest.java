/*
 * Serializes a type, a user id and a timestamp with the header record from buildPbHead into a
 * TimeRecord message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TypeOffsetRequest extends BaseRequest {
	public long timestamp;
	public long userId;
	public int type;

	@Override
	public final byte[] encode() {
		MessageProto2.TimeRecord.TimeRecordBuilder builder = MessageProto2.TimeRecord.newBuilder();
		// The values map by position, not name: type goes to status, userId to end and timestamp
		// to start.
		builder.setStatus(this.type);
		builder.setEnd(this.userId);
		builder.setStart(this.timestamp);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto2.TimeRecord message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
