/*
 * Encodes a PlayPosition carrying id, time and count alongside the common request head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.PlaylistProto.PlayPosition;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class TimedCountRequest extends BaseRequest {

	public long id;

	public int count;

	public long time;

	@Override
	public final byte[] encode() {
		final PlayPosition.PlayPositionBuilder builder = PlayPosition.newBuilder();
		// All three values are always set, mapped id to position, time to duration and count to
		// state.
		builder.setPosition(this.id);
		builder.setDuration(this.time);
		builder.setState(this.count);
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField0 |= 1;
		}
		final PlayPosition result = builder.build();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}
}
