/*
 * Wraps a single int type and the header record from buildPbHead in an Entry message and returns
 * the serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TypeOnlyRequest extends BaseRequest {
	public int type;

	@Override
	public byte[] encode() {
		MessageProtos2.Entry.ItemRequestBuilder builder = MessageProtos2.Entry.newBuilder();
		// type fills the value field; the header is kept in item, flagged by bit 1.
		builder.setValue(this.type);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.item = record;
		builder.bitField |= 1;
		MessageProtos2.Entry message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
