/*
 * Encodes an id into an ItemMessage's timestamp, attaches the shared header under bit 1, and
 * returns the bytes of the partially built message after its c() check.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos.ItemMessage;
import com.dorvinia.lizhifm.proto.MessageProtos.ItemMessage.Builder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class SingleIdRequest extends BaseRequest {
    public long singleId;

    @Override
    public final byte[] encode() {
        Builder newBuilder = ItemMessage.newBuilder();
        // Only a positive id is written; 0 or a negative id leaves the timestamp unset.
        if (this.singleId > 0) {
            newBuilder.setTimestamp(this.singleId);
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0 |= 1;
        ItemMessage itemMessage = newBuilder.buildPartial();
        if (!itemMessage.c()) {
            throw new com.d.a.s();
        }
        return itemMessage.a();
    }
}
