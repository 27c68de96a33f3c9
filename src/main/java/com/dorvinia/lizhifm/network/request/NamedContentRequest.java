/*
 * Encodes a SessionResponse with an optional name, avatar string, payload bytes and content, plus
 * the common head in the session field.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.d;
import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto.SessionResponse;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class NamedContentRequest extends BaseRequest {

	public String name;

	public String avatar;

	public d payload;

	public String content;

	@Override
	public final byte[] encode() {
		final SessionResponse.Builder builder = SessionResponse.newBuilder();
		// Each optional value is added only when non-null, setting its presence bit: 2 for name, 8
		// for avatar, 0x10 for content.
		if (this.name != null) {
			final String value = this.name;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 2;
			builder.nickname = value;
		}
		// The avatar string is stored in the signature field, while the field set through
		// setAvatar receives the payload.
		if (this.avatar != null) {
			final String value = this.avatar;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 8;
			builder.signature = value;
		}
		if (this.payload != null) {
			// The payload bytes go into field 3, between the name and the avatar string.
			builder.setAvatar(this.payload);
		}
		if (this.content != null) {
			final String value = this.content;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 0x10;
			builder.extra = value;
		}
		{
			// The head is attached after all optional fields; the partial result is then checked
			// with isInitialized, which throws s on failure.
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.session = value;
			builder.bitField0 |= 1;
		}
		final SessionResponse result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
