/*
 * Serializes a user id, a count and an offset with the header record from buildPbHead into a
 * PlaybackStatus message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class UserCountRequest extends BaseRequest {
	public long userId;
	public int count;
	public int offset;

	@Override
	public byte[] encode() {
		MessageProtos2.PlaybackStatus.PlaybackStatusBuilder builder = MessageProtos2.PlaybackStatus.newBuilder();
		// Each value has its own cutoff: userId and offset are sent when zero or more, but count
		// only when above zero, so a count of 0 leaves type unset.
		if (this.userId >= 0) {
			builder.setTimestamp(this.userId);
		}
		if (this.count > 0) {
			builder.setType(this.count);
		}
		if (this.offset >= 0) {
			builder.setDuration(this.offset);
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField |= 1;
		MessageProtos2.PlaybackStatus message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
