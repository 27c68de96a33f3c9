/*
 * Packs paging and user values plus the header record from buildPbHead into a TaggedEvent message,
 * adding a gallery tag only for scene 7.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class GalleryRequest extends BaseRequest {
	public int scene;
	public int count;
	public int limit;
	/**
	 * Starts at -1, so a scene-7 request that never sets it carries the tag "-1@gallery".
	 */
	public int galleryId = -1;
	public long lastId;
	public long userId;

	@Override
	public byte[] encode() {
		MessageProto2.TaggedEvent.TaggedEventBuilder builder = MessageProto2.TaggedEvent.newBuilder();
		ProtoMessages2.Record record = this.buildPbHead();
		if (record == null) {
			throw new NullPointerException();
		}
		builder.header = record;
		builder.bitField0_ |= 1;
		// The values are stored under other names: userId as eventId, count as kind, limit as
		// level, lastId as createdAt and scene as code.
		builder.setEventId(this.userId);
		builder.setKind(this.count);
		builder.setLevel(this.limit);
		builder.setCreatedAt(this.lastId);
		builder.setCode(this.scene);
		// Only scene 7 gets a tag, so galleryId 12 becomes "12@gallery" with bit 64 marking it
		// set; other scenes send no tag.
		if (this.scene == 7) {
			String str = new StringBuilder().append(this.galleryId).append("@gallery").toString();
			if (str == null) {
				throw new NullPointerException();
			}
			builder.bitField0_ |= 64;
			builder.tag = str;
		}
		MessageProto2.TaggedEvent message = builder.buildPartial();
		if (!message.isInitialized()) {
			throw new com.d.a.s();
		}
		return message.toByteArray();
	}
}
