/*
 * Builds a MessageProtos2.Summary and serializes it. Its inputs are two longs, an optional id
 * list, a flag, an optional attachment of type d, optional title and content strings, and the
 * shared head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.d;
import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

public final class RecordRequest extends BaseRequest {
    public long id;
    public long targetId;
    public String title;
    public String content;
    public d attachment;
    public List<Long> ids;
    public int flag;

    @Override
    public final byte[] encode() {
        MessageProtos2.Summary.Builder builder = MessageProtos2.Summary.newBuilder();
        // id is stored as startTime and targetId as endTime, both unconditionally.
        builder.setStartTime(id);
        builder.setEndTime(targetId);
        // A null ids list is skipped. Otherwise ensureIdsIsMutable runs before a_3.a receives ids
        // and builder.ids_.
        if (ids != null) {
            builder.ensureIdsIsMutable();
            com.d.a.a_2.a_3.a(ids, builder.ids_);
        }
        builder.setFlag(flag);
        // The attachment goes into extra, with bit 64, only when non-null.
        if (attachment != null) {
            builder.bitField0_ |= 64;
            builder.extra = attachment;
        }
        // title and content use different gates. title needs FormatUtils.isNullOrEmpty to return
        // false, while content is written whenever it is non-null, so a content of "" still sets
        // bit 0x10.
        if (!FormatUtils.isNullOrEmpty(title)) {
            if (title == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 8;
            builder.title_ = title;
        }
        if (content != null) {
            if (content == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 0x10;
            builder.content_ = content;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header_ = head;
        builder.bitField0_ |= 1;
        MessageProtos2.Summary summary = builder.buildPartial();
        if (summary.isInitialized()) {
            return summary.toByteArray();
        }
        throw new s();
    }
}
