/*
 * Serializes a Track message: the head from buildPbHead is required, while payload, title, content
 * and id are each added only when present, so unset values are left out of the bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.Track;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * Request PB: Track
 */
public final class TextRequest extends BaseRequest {
    public com.d.a.d payload;
    public String title;
    public String content;
    public long id;

    @Override
    public final byte[] encode() {
        Track.TrackBuilder builder = Track.newBuilder();
        Record head = buildPbHead();
        if (head == null) throw new NullPointerException();
        builder.header = head;
        // The head is written straight to the field, so its presence bit 0x1 is set by hand.
        builder.bitField0 |= 0x1;
        if (payload != null) {
            builder.setData(payload);
        }
        // Title and content are added only when FormatUtils.isNullOrEmpty returns false, and each
        // sets its own presence bit, 0x2 and 0x4.
        if (!FormatUtils.isNullOrEmpty(this.title)) {
            if (this.title == null) throw new NullPointerException();
            builder.bitField0 |= 0x2;
            builder.title = this.title;
        }
        if (!FormatUtils.isNullOrEmpty(this.content)) {
            if (this.content == null) throw new NullPointerException();
            builder.bitField0 |= 0x4;
            builder.extra = this.content;
        }
        // Zero or negative ids are skipped; for example, id 0 gives a Track with no timestamp.
        if (this.id > 0L) {
            builder.setTimestamp(this.id);
        }

        Track track = builder.build();
        if (track.isInitialized()) {
            return track.toByteArray();
        } else {
            throw new com.d.a.s();
        }
    }
}
