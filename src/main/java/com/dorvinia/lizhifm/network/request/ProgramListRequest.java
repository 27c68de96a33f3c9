/*
 * Serializes a program id and paging values with the header record from buildPbHead into a Profile
 * message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class ProgramListRequest extends BaseRequest {
	public int start;
	public long programId;
	public int count;
	public int type;
	public int limit;

	@Override
	public byte[] encode() {
		Messages.Profile.Builder builder = Messages.Profile.newBuilder();
		// The program id is always sent as a tagged string: programId 42 becomes "42@program" and
		// 0 gives "0@program"; bit 2 marks the nickname field.
		String str = new StringBuilder().append(this.programId).append("@program").toString();
		if (str == null) {
			throw new NullPointerException();
		}
		builder.bitField0_ |= 2;
		builder.nickname = str;
		// type goes to gender, count to age, start to level and limit to rank.
		builder.setGender(this.type);
		builder.setAge(this.count);
		builder.setLevel(this.start);
		builder.setRank(this.limit);
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		Messages.Profile message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
