/*
 * Serializes an optional name, an id, a count and the header record from buildPbHead into a
 * ResponseInfo message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class NameIdCountRequest extends BaseRequest {
	public String name;
	public long id;
	public int count;

	@Override
	public byte[] encode() {
		MessageProto.ResponseInfo.ResponseInfoBuilder builder = MessageProto.ResponseInfo
				.newBuilder();
		// A non-null name, even "", goes into messageBytes with bit 2 marking it set.
		if (this.name != null) {
			String str = this.name;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField |= 2;
			builder.messageBytes = str;
		}
		// id is stored as sequence and count as code.
		builder.setSequence(this.id);
		builder.setCode(this.count);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.baseInfo = record;
		builder.bitField |= 1;
		MessageProto.ResponseInfo message = builder.build();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
