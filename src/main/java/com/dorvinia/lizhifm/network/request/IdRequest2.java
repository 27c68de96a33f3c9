/*
 * Wraps one id and the header record from buildPbHead in a TimedAmount message and returns the
 * serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdRequest2 extends BaseRequest {
	public long id;

	@Override
	public byte[] encode() {
		MessageProto2.TimedAmount.TimedAmountBuilder builder = MessageProto2.TimedAmount.newBuilder();
		// The id is stored in the amount field; the header goes in header, flagged by bit 1.
		builder.setAmount(this.id);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto2.TimedAmount message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
