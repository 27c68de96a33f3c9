/*
 * Serializes a count, an id and the header record from buildPbHead into a TimedSeq message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TypeIdCountRequest extends BaseRequest {
	public int count;
	public long id;
	public int type;

	@Override
	public byte[] encode() {
		MessageProto2.TimedSeq.TimedSeqBuilder builder = MessageProto2.TimedSeq.newBuilder();
		// count is stored as retries and id as seqId.
		builder.setRetries(this.count);
		builder.setSeqId(this.id);
		// A null header throws NullPointerException, so no message is built without it.
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto2.TimedSeq message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
