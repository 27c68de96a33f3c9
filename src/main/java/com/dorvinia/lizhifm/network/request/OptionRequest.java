/*
 * Encodes an index, a time, an optional ChatRecordParser and the shared head as a
 * MessageProto2.StatusRecord.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class OptionRequest extends BaseRequest {
    public int index;
    public long time;
    public ProtoMessages2.ChatRecordParser info;

    @Override
    public final byte[] encode() {
        MessageProto2.StatusRecord.StatusRecordBuilder builder = MessageProto2.StatusRecord.newBuilder();
        // index becomes the record's count and time becomes its timestamp. Both are passed to
        // their setters even when zero.
        builder.setCount(index);
        builder.setTimestamp(time);
        // info is attached as item, with presence bit 8, only when non-null.
        if (info != null) {
            if (info == null) {
                throw new NullPointerException();
            }
            builder.item = info;
            builder.bitField0_ |= 8;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header = head;
        builder.bitField0_ |= 1;
        MessageProto2.StatusRecord statusRecord = builder.buildPartial();
        // buildPartial leaves validation to this isInitialized check, which throws s when it
        // fails.
        if (statusRecord.isInitialized()) {
            return statusRecord.toByteArray();
        }
        throw new s();
    }
}
