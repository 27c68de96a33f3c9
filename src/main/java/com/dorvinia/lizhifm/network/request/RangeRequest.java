/*
 * Encodes a start and count window into a MessageHeader, attaches the shared header under bit 1
 * and returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.MessageHeader;
import com.dorvinia.lizhifm.proto.MessageProtos2.MessageHeader.MessageHeaderBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class RangeRequest extends BaseRequest {
    public int start;
    public int count;

    @Override
    public final byte[] encode() {
        MessageHeaderBuilder newBuilder = MessageHeader.newBuilder();
        // A start of 0 is sent; only negative values leave the kind unset. The count check below
        // treats 0 the same way, so a count of 0 still writes the status.
        if (this.start >= 0) {
            newBuilder.setKind(this.start);
        }
        if (this.count >= 0) {
            newBuilder.setStatus(this.count);
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.detail = pbHead;
        newBuilder.bitField0 |= 1;
        MessageHeader messageHeader = newBuilder.d();
        if (!messageHeader.c()) {
            throw new com.d.a.s();
        }
        return messageHeader.a();
    }
}
