/*
 * Encodes two ids into a TimestampedMessage as its create and update times, attaches the shared
 * header under bit 1, and returns the bytes of the partially built message.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos.TimestampedMessage;
import com.dorvinia.lizhifm.proto.MessageProtos.TimestampedMessage.Builder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class TwoLongRequest extends BaseRequest {
    public long firstId;
    public long secondId;

    @Override
    public final byte[] encode() {
        Builder newBuilder = TimestampedMessage.newBuilder();
        // Each id is checked on its own: only positive values are written. For example, firstId 5
        // and secondId 0 set only the create time.
        if (this.firstId > 0) {
            newBuilder.setCreateTime(this.firstId);
        }
        if (this.secondId > 0) {
            newBuilder.setUpdateTime(this.secondId);
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0 |= 1;
        TimestampedMessage timestampedMessage = newBuilder.buildPartial();
        if (!timestampedMessage.c()) {
            throw new com.d.a.s();
        }
        return timestampedMessage.a();
    }
}
