/*
 * Builds a RecordEntry from an optional program id and an optional source label, attaches the
 * header record from buildPbHead and returns the serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class MultiSourceRequest extends BaseRequest {
	public long radioId;
	public long programId;
	public long snsId;

	@Override
	public byte[] encode() {
		ExtensionMessages.RecordEntry.RecordEntryBuilder builder = ExtensionMessages.RecordEntry.newBuilder();
		// Zero or negative ids count as absent, so their fields stay unset.
		if (this.programId > 0) {
			builder.setTimestamp(this.programId);
		}
		// With only snsId 9 the label is "9@sns"; with snsId 9 and radioId 5 it ends as "5@radio".
		if (this.snsId > 0) {
			builder.setLabel(new StringBuilder().append(this.snsId).append("@sns").toString());
		}
		// A radio label, when present, replaces the sns label
		if (this.radioId > 0) {
			builder.setLabel(new StringBuilder().append(this.radioId).append("@radio").toString());
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.item = record;
		builder.bitField0 |= 1;
		ExtensionMessages.RecordEntry message = builder.build();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
