/*
 * Encodes a Ticket with a token naming a program or special by id, an optional tag, type2 as the
 * expire time, and the common head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.Messages.Ticket;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class ProgramTagRequest extends BaseRequest {

	public long programId;

	public String tag;

	public int type2;

	public int sceneType;

	@Override
	public final byte[] encode() {
		final Ticket.Builder builder = Ticket.newBuilder();
		// Scene 1 gives "id@program" and scene 2 gives "id@special", so id 9 in scene 2 sends
		// "9@special"; any other scene sends no token.
		switch (this.sceneType) {
		case 1:
			builder.setToken(this.programId + "@program");
			break;
		case 2:
			builder.setToken(this.programId + "@special");
			break;
		default:
			break;
		}

		// Any type2 other than 1 requires a non-null tag, and a null tag then throws
		// NullPointerException before the head is built.
		if (this.type2 != 1) {
			final String value = this.tag;
			if (value == null) {
				throw new NullPointerException();
			}

			builder.bitField0 |= 4;
			builder.signature = value;
		}
		// Type2 is sent as the expire time whatever its value.
		builder.setExpireTime(this.type2);
		{
			final Record value = buildPbHead();
			if (value == null) {
				throw new NullPointerException();
			}

			builder.header = value;
			builder.bitField0 |= 1;
		}
		final Ticket result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}

		return result.toByteArray();
	}

}
