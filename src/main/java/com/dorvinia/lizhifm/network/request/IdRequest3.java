/*
 * Serializes type21 and offset as the timestamp and duration of a TimedValue message, together
 * with the head from buildPbHead.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto2.TimedValue;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

/**
 * Request Pb Type: TimedValue
 */
public final class IdRequest3 extends BaseRequest {
    public int type21;
    public long offset;

    @Override
    public final byte[] encode() {
        TimedValue.TimedValueBuilder builder = TimedValue.newBuilder();
        builder.setTimestamp(type21);
        builder.setDuration(offset);
        Record head = buildPbHead();
        if (head == null) throw new NullPointerException();
        builder.intValue = head;
        // Assigning the head straight to the field skips the setter, so its presence bit is set
        // here by hand.
        builder.bitField0_ |= 0x1;

        TimedValue value = builder.buildPartial();
        if (value.isInitialized()) {
            return value.toByteArray();
        } else {
            throw new com.d.a.s();
        }
    }
}
