/*
 * Serializes an id, an int type and the header record from buildPbHead into a TimedSum message and
 * returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdTypeRequest extends BaseRequest {
	public long id;
	public int type;

	@Override
	public byte[] encode() {
		MessageProto2.TimedSum.TimedSumBuilder builder = MessageProto2.TimedSum.newBuilder();
		// id goes into amount and type into count, so the names do not line up.
		builder.setAmount(this.id);
		builder.setCount(this.type);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto2.TimedSum message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
