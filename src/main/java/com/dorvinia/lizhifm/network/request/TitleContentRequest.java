/*
 * Serializes an optional title and content with the header record from buildPbHead into a
 * ContentItem message and returns the bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TitleContentRequest extends BaseRequest {
	public String title;
	public String content;

	@Override
	public byte[] encode() {
		MessageProto2.ContentItem.ContentItemBuilder builder = MessageProto2.ContentItem.newBuilder();
		// Only null counts as absent, so "" is still sent; title sets bit 2 and content bit 4,
		// while bit 1 below marks the header.
		if (this.title != null) {
			String str = this.title;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 2;
			builder.title = str;
		}
		if (this.content != null) {
			String str2 = this.content;
			if (str2 == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 4;
			builder.content = str2;
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		MessageProto2.ContentItem message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
