/*
 * Wraps a single long id and the shared head in a MessageProtos2.UserSession and returns the
 * serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class LongIdRequest extends BaseRequest {
    public long id;

    @Override
    public final byte[] encode() {
        MessageProtos2.UserSession.UserSessionBuilder builder = MessageProtos2.UserSession.newBuilder();
        // id is handed to setTimestamp with no range check, so 0 and negative values pass through
        // unchanged.
        builder.setTimestamp(id);
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        // session_ holds the head record, and bit 1 of bitField0_ marks it as present.
        builder.session_ = head;
        builder.bitField0_ |= 1;
        MessageProtos2.UserSession userSession = builder.buildPartial();
        if (userSession.isInitialized()) {
            return userSession.toByteArray();
        }
        throw new s();
    }
}
