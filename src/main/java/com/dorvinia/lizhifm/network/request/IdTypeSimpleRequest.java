/*
 * Serializes an id, an int type and the header record from buildPbHead into a SessionInfo message
 * and returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdTypeSimpleRequest extends BaseRequest {
	public long id;
	public int type;

	@Override
	public byte[] encode() {
		MessageProto2.SessionInfo.SessionInfoBuilder builder = MessageProto2.SessionInfo.newBuilder();
		// id is written as sessionId and type as sequence; the header goes in header under bit 1.
		builder.setSessionId(this.id);
		builder.setSequence(this.type);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto2.SessionInfo message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
