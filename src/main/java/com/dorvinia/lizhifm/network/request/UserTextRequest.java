package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto3;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

/**
 * Encodes a user-scoped request with optional text and payload; null text or data leaves those
 * fields unset.
 */
public final class UserTextRequest extends BaseRequest {
	public String text;
	public com.d.a.d data;
	public long userId;
	public int page;
	public int flag;
	public int type;

	@Override
	public byte[] encode() {
		MessageProto3.Record.Builder builder = MessageProto3.Record.newBuilder();
		builder.setTimestamp(this.userId);
		builder.setType(this.type);
		// The page value goes into the flags field and flag goes into level, so the two must not
		// be swapped.
		builder.setFlags(this.page);
		if (this.text != null) {
			String str = this.text;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField |= 16;
			builder.name = str;
		}
		if (this.data != null) {
			builder.setPayload(this.data);
		}
		builder.setLevel(this.flag);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField |= 1;
		MessageProto3.Record message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
