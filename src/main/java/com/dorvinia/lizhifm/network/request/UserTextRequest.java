/*
 * Serializes user, type, page and flag values, an optional text and an optional payload, plus the
 * header record from buildPbHead, into a Record message and returns the bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto3;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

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
		// userId goes to longValue and type to first.
		builder.setLongValue(this.userId);
		builder.setFirst(this.type);
		// The page value goes into field 4 (second) and flag into field 7 (third), so the two must not
		// be swapped.
		builder.setSecond(this.page);
		// A null text or null data leaves that field unset; a non-null text sets bit 16 on name.
		if (this.text != null) {
			String str = this.text;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 16;
			builder.name = str;
		}
		if (this.data != null) {
			builder.setData(this.data);
		}
		builder.setThird(this.flag);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto3.Record message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
