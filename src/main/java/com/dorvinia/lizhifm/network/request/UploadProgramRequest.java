/*
 * Turns an Upload's metadata and the header record from buildPbHead into a MessageRecord and
 * returns its bytes. upload must be set before encode runs, because its members are read directly
 * and a null upload throws NullPointerException.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

public final class UploadProgramRequest extends BaseRequest {
	public Upload upload;
	public boolean enabled;
	public int type;

	@Override
	public byte[] encode() {
		MessageProtos2.MessageRecord.Builder builder = MessageProtos2.MessageRecord.newBuilder();
		// radioId goes to timestamp, size to count, sampleRate to type, bitRate to level, stereo
		// to enabled and duration to priority.
		builder.setTimestamp(this.upload.radioId);
		String str = this.upload.name;
		// name and format are required: either one being null throws NullPointerException; they
		// fill title (bit 4) and content (bit 16).
		if (str == null) {
			throw new NullPointerException();
		}
		builder.bitField0 |= 4;
		builder.title = str;
		builder.setCount(this.upload.size);
		String str2 = this.upload.format;
		if (str2 == null) {
			throw new NullPointerException();
		}
		builder.bitField0 |= 16;
		builder.content = str2;
		builder.setType(this.upload.sampleRate);
		builder.setLevel(this.upload.bitRate);
		builder.setEnabled(this.upload.stereo);
		// Null or empty album id and platform lists are skipped; otherwise each builder list is
		// made mutable before it is filled.
		if (this.upload.albumIds != null && this.upload.albumIds.size() > 0) {
			List<Long> list = this.upload.albumIds;
			builder.ensureLongListIsMutable();
			com.d.a.a_2.a_3.a(list, builder.longList);
		}
		if (this.upload.platforms != null && this.upload.platforms.size() > 0) {
			List<Integer> list2 = this.upload.platforms;
			builder.ensureIntListIsMutable();
			com.d.a.a_2.a_3.a(list2, builder.intList);
		}
		builder.setPriority(this.upload.duration);
		// Cover bytes are sent only when imageUri is non-empty and imageBytes holds at least one
		// byte.
		if (!FormatUtils.isNullOrEmpty(this.upload.imageUri)) {
			Logger.error("requestUploadProgram bmpCover=%s", new Object[]{this.upload.imageBytes});
			if (this.upload.imageBytes != null && this.upload.imageBytes.length > 0) {
				builder.setExtraBytes(com.d.a.d.a(this.upload.imageBytes));
			}
		}
		// A non-null text, even "", goes into tag under bit 1024.
		if (this.upload.text != null) {
			String str3 = this.upload.text;
			if (str3 == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 1024;
			builder.tag = str3;
		}
		ProtoMessages2.Record buildPbHead = this.buildPbHead();
		if (buildPbHead == null) {
			throw new NullPointerException();
		}
		builder.info = buildPbHead;
		builder.bitField0 |= 1;
		MessageProtos2.MessageRecord message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
