/*
 * Serializes a list of long ids, together with the shared head, as a MessageProtos2.IdListMessage.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.List;

public final class LongListFetchRequest extends BaseRequest {
    public List<Long> ids;

    @Override
    public final byte[] encode() {
        MessageProtos2.IdListMessage.IdListMessageBuilder builder = MessageProtos2.IdListMessage.newBuilder();
        // The head goes into payload_, with presence bit 1, before the ids are handled.
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.payload_ = head;
        builder.bitField0_ |= 1;
        // A null list skips the ids entirely, while an empty list still goes through
        // ensureIdsIsMutable and a_3.a. ensureIdsIsMutable runs first so that builder.ids_ is
        // prepared before a_3.a receives it.
        if (ids != null) {
            builder.ensureIdsIsMutable();
            com.d.a.a_2.a_3.a(ids, builder.ids_);
        }
        MessageProtos2.IdListMessage idListMessage = builder.buildPartial();
        if (idListMessage.isInitialized()) {
            return idListMessage.toByteArray();
        }
        throw new s();
    }
}
