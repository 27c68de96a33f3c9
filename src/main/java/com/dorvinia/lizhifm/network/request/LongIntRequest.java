/*
 * Encodes an id and a count into an Event, attaches the shared header under bit 1 and returns its
 * bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.Event;
import com.dorvinia.lizhifm.proto.MessageProtos2.Event.EventBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class LongIntRequest extends BaseRequest {
    public long longId;
    public int count;

    @Override
    public final byte[] encode() {
        EventBuilder newBuilder = Event.newBuilder();
        // Zero passes this check and is sent; only negative values such as -1 leave the time
        // unset. The count below follows the same rule.
        if (this.longId >= 0) {
            newBuilder.setTime(this.longId);
        }
        if (this.count >= 0) {
            newBuilder.setCount(this.count);
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.contact = pbHead;
        newBuilder.bitField0 |= 1;
        Event event = newBuilder.d();
        if (!event.c()) {
            throw new com.d.a.s();
        }
        return event.a();
    }
}
