/*
 * Serializes the content string and the header record from buildPbHead into a Header2 message and
 * returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import android.text.TextUtils;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class ContentRequest extends BaseRequest {
	public String content;

	@Override
	public byte[] encode() {
		MessageProto.Header2.PageInfoBuilder builder = MessageProto.Header2.newBuilder();
		// TextUtils.isEmpty treats null and "" alike, so either one leaves the name field unset;
		// otherwise bit 2 marks it present.
		if (!TextUtils.isEmpty(this.content)) {
			String str = this.content;
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 2;
			builder.name = str;
		}
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.page = record;
		builder.bitField0 |= 1;
		MessageProto.Header2 message = builder.build();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
