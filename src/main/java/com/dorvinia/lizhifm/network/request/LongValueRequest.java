/*
 * Puts the timestamp into a Timing message as its duration, unconditionally, and attaches the
 * header from buildPbHead() under bit 1. The message's bytes are returned only after its c() check
 * passes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.Timing;
import com.dorvinia.lizhifm.proto.MessageProtos2.Timing.TimingBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class LongValueRequest extends BaseRequest {
    public long timestamp;

    @Override
    public final byte[] encode() {
        TimingBuilder newBuilder = Timing.newBuilder();
        newBuilder.setDuration(this.timestamp);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.timestamp = pbHead;
        newBuilder.bitField0 |= 1;
        Timing timing = newBuilder.d();
        if (!timing.c()) {
            throw new com.d.a.s();
        }
        return timing.a();
    }
}
