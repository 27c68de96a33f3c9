/*
 * Serializes an id, a type, an optional name and the header record from buildPbHead into a
 * LinkedItem message and returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class IdNameTypeRequest extends BaseRequest {
	public String name;
	public long id;
	public int type;

	@Override
	public byte[] encode() {
		ExtensionMessages.LinkedItem.LinkedItemBuilder builder = ExtensionMessages.LinkedItem.newBuilder();
		// id fills the timestamp field and type fills level.
		builder.setTimestamp(this.id);
		builder.setLevel(this.type);
		// A null name leaves label unset; any other value, "" included, is sent and flagged by bit
		// 4.
		if (this.name != null) {
			String str = this.name;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 4;
			builder.label = str;
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.item = record;
		builder.bitField0 |= 1;
		ExtensionMessages.LinkedItem message = builder.build();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
