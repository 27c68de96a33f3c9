/*
 * Wraps a single id and the header record from buildPbHead in a SequenceUpdate message and returns
 * its serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdOnlyRequest2 extends BaseRequest {
	public long id;

	@Override
	public byte[] encode() {
		MessageProtos2.SequenceUpdate.SequenceUpdateBuilder builder = MessageProtos2.SequenceUpdate.newBuilder();
		// The id fills the sequence field; bit 1 below marks the header as present, and a null
		// header throws before that bit is set.
		builder.setSequence(this.id);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField |= 1;
		MessageProtos2.SequenceUpdate message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
