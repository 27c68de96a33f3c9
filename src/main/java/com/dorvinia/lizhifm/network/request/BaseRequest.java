/*
 * Base for request objects that serialize to protobuf bytes. Each subclass overrides encode and
 * embeds the header from buildPbHead under bit 1 of its own message. The header carries the
 * request type, device id, session key and channel from the public fields, plus the stored uid and
 * the key 14 string when the account store has a uid. The default encode returns an empty array.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public abstract class BaseRequest {

	public int type;

	public String channel;

	public String deviceId;

	public String sessionKey;

	public byte[] encode() {
		return new byte[0];
	}

	public final Record buildPbHead() {
		// A missing device id is only logged; the head is still built, with the device id bit left
		// clear.
		if (FormatUtils.isNullOrEmpty(this.deviceId)) {
			Logger.debug("ITClient pbHead deviceId is null!");
		}
		final Record.Builder builder = Record.newBuilder();
		builder.setStatus(this.type);

		// Each optional string sets its presence bit only when non-null: 2 for device id, 4 for
		// session key, 0x20 for channel.
		if (this.deviceId != null) {
			final String value = this.deviceId;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 2;
			builder.title = value;
		}
		if (this.sessionKey != null) {
			final String value = this.sessionKey;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 4;
			builder.summary = value;
		}

		if (this.channel != null) {
			final String v = this.channel;
			if (v == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 0x20;
			builder.coverUrl = v;
		}
		final AccountStorage p = LizhiCore.getAccountStorage().store;
		// The uid and the key 14 value, written by AutoAuthCallback on a successful auto auth, are
		// added only once a uid exists. Key 14 defaults to an empty string, which still sets bit
		// 8.
		if (p.hasUid()) {
			final long timestamp = p.getUid();
			builder.setTimestamp(timestamp);
			{
				final String value = p.get(14, "");
				if (value == null) {
					throw new NullPointerException();
				}

				builder.bitField0 |= 8;
				builder.author = value;
			}
		}
		// Position is always 0 in every head.
		builder.setPosition(0);
		Logger.debug("ITClient pbHead stage is %s", Integer.valueOf(builder.position));
		
		// The partial build is followed by an explicit isInitialized check that throws s on
		// failure.
		final Record result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result;
	}

}
