/*
 * Wraps one id and the header record from buildPbHead in a Footer message and returns the
 * serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdSimpleRequest extends BaseRequest {
	public long id;

	@Override
	public byte[] encode() {
		MessageProtos2.Footer.PingBuilder builder = MessageProtos2.Footer.newBuilder();
		builder.setId(this.id);
		// A null header throws NullPointerException, so no message is ever built without bit 1
		// set.
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProtos2.Footer message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
