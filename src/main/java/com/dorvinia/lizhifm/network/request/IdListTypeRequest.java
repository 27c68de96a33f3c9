/*
 * Serializes a list of ids, an int type and the header record from buildPbHead into an ItemInfo
 * message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.List;

public final class IdListTypeRequest extends BaseRequest {
	public List<Long> ids;
	public int type;

	@Override
	public byte[] encode() {
		MessageProtos2.ItemInfo.ItemListRequestBuilder builder = MessageProtos2.ItemInfo.newBuilder();
		// A null ids list leaves the repeated values untouched; otherwise builder.values is first
		// made mutable and then passed along with the ids.
		if (this.ids != null) {
			List<Long> list = this.ids;
			builder.ensureValuesIsMutable();
			com.d.a.a_2.a_3.a(list, builder.values);
		}
		// type is stored in the value field.
		builder.setValue(this.type);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.item = record;
		builder.bitField |= 1;
		MessageProtos2.ItemInfo message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
