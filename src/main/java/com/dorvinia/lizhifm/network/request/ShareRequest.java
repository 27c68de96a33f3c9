/*
 * Serializes a type, an optional share account converted with toProto, and the header record from
 * buildPbHead into a Session message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.share.ShareAccount;

public final class ShareRequest extends BaseRequest {
	public ShareAccount share;
	public int type;

	@Override
	public byte[] encode() {
		Messages.Session.Builder builder = Messages.Session.newBuilder();
		builder.setType(this.type);
		// A null share leaves location unset; if toProto returns null a NullPointerException is
		// thrown, and otherwise bit 4 marks location as set.
		if (this.share != null) {
			ProtoMessages2.Detail3 proto = this.share.toProto();
			if (proto == null) {
				throw new NullPointerException();
			}
			builder.location = proto;
			builder.bitField0_ |= 4;
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		Messages.Session message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
