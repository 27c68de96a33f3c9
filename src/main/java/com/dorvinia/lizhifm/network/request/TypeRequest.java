/*
 * Wraps an int type and the header record from buildPbHead in a Body message and returns the
 * serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TypeRequest extends BaseRequest {
	public int type;

	@Override
	public byte[] encode() {
		MessageProto.Body.ExtendedInfoBuilder builder = MessageProto.Body.newBuilder();
		// type is stored in the count field, and the header in info under bit 1.
		builder.setCount(this.type);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.info = record;
		builder.bitField0 |= 1;
		MessageProto.Body message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
