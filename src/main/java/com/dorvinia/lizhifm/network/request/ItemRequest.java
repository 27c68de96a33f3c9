/*
 * Sends itemId as the timestamp of an Envelope with the shared header under bit 1. The message is
 * built with buildPartial(), then gated by its c() check, which throws com.d.a.s when false.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.Messages.Envelope;
import com.dorvinia.lizhifm.proto.Messages.Envelope.Builder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class ItemRequest extends BaseRequest {
    public long itemId;

    @Override
    public final byte[] encode() {
        Builder newBuilder = Envelope.newBuilder();
        newBuilder.setTimestamp(this.itemId);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0_ |= 1;
        Envelope envelope = newBuilder.buildPartial();
        if (!envelope.c()) {
            throw new com.d.a.s();
        }
        return envelope.a();
    }
}
