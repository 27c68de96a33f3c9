/*
 * Fills a UserProfile message with up to three optional strings and the header record from
 * buildPbHead, then returns the serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class NameTitleDescRequest extends BaseRequest {
	public String title;
	public String description;
	public String name;

	@Override
	public byte[] encode() {
		MessageProto2.UserProfile.UserProfileBuilder builder = MessageProto2.UserProfile.newBuilder();
		// Each string is sent only when non-null and has its own presence bit: name 2, title 4
		// (stored as alias), description 8 (stored as remark).
		if (this.name != null) {
			String str = this.name;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 2;
			builder.name = str;
		}
		if (this.title != null) {
			String str2 = this.title;
			if (str2 == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 4;
			builder.alias = str2;
		}
		if (this.description != null) {
			String str3 = this.description;
			if (str3 == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 8;
			builder.remark = str3;
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		// The header record lands in the field named intValue, marked by bit 1.
		builder.intValue = record;
		builder.bitField0_ |= 1;
		MessageProto2.UserProfile message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
