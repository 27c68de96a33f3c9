/*
 * Serializes an optional title and content, a privacy flag and the header record from buildPbHead
 * into a Comment message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TitleContentPrivateRequest extends BaseRequest {
	public boolean isPrivate;
	public String content;
	public String title;

	@Override
	public final byte[] encode() {
		MessageProto.Comment.CommentBuilder builder = MessageProto.Comment.newBuilder();
		// Null strings are skipped; title takes bit 2 and content is stored as subtitle under bit
		// 4.
		if (this.title != null) {
			String str = this.title;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 2;
			builder.title = str;
		}
		if (this.content != null) {
			String str2 = this.content;
			if (str2 == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 4;
			builder.subtitle = str2;
		}
		// isPrivate is written into the field named visible as it is, with no inversion.
		builder.setVisible(this.isPrivate);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.info = record;
		builder.bitField0 |= 1;
		MessageProto.Comment message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
