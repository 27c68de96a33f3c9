/*
 * Sends targetId as the timestamp of a TimedValue, set unconditionally through the builder chain.
 * The header from buildPbHead() is stored in the builder's item field under bit 1, and the bytes
 * of the built value are returned.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.ExtensionMessages.TimedValue;
import com.dorvinia.lizhifm.proto.ExtensionMessages.TimedValue.TimedValueBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class ObjectIdRequest extends BaseRequest {
    public long targetId;

    @Override
    public final byte[] encode() {
        TimedValueBuilder timestamp = TimedValue.newBuilder().setTimestamp(this.targetId);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        timestamp.item = pbHead;
        timestamp.bitField0 |= 1;
        TimedValue timedValue = timestamp.d();
        if (!timedValue.c()) {
            throw new com.d.a.s();
        }
        return timedValue.a();
    }
}
