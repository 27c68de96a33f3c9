/*
 * Encodes a Session message for an upload, with optional content, title, image bytes, duration and
 * share account data, plus the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.d;
import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto.Session;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.share.ShareAccount;

public final class UploadRequest extends BaseRequest {

	public String content;

	public String title;

	public byte[] image;

	public int duration;

	public ShareAccount shareInfo;

	@Override
	public final byte[] encode() {
		final Session.Builder builder = Session.newBuilder();
		// Content goes to the name field under bit 2, and title to the url field under bit 4, each
		// only when non-null.
		if (this.content != null) {
			final String value = this.content;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField |= 2;
			builder.name = value;
		}
		if (this.title != null) {
			final String value = this.title;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField |= 4;
			builder.url = value;
		}
		// A null or zero-length image is skipped; otherwise the bytes pass through d.a into the
		// payload.
		if (this.image != null && this.image.length > 0) {
			final d value = d.a(this.image);
			builder.setPayload(value);
		}
		// A duration of 0 or below leaves rank unset.
		if (this.duration > 0) {
			builder.setRank(this.duration);
		}
		if (this.shareInfo != null) {
			// ShareInfo is converted by toProto; a null conversion result throws
			// NullPointerException, otherwise it sets bit 0x80.
			final Detail3 value = this.shareInfo.toProto();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.info = value;
			builder.bitField |= 0x80;
		}
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField |= 1;
		}
		final Session result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
