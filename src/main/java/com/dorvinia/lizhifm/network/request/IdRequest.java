/*
 * Encodes one id as the timestamp of a ChangeRecord, attaches the header from buildPbHead() under
 * bit 1 and returns the record's bytes. The id is sent unconditionally, so zero and negative ids
 * are sent as well.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.ChangeRecord;
import com.dorvinia.lizhifm.proto.MessageProtos2.ChangeRecord.Builder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class IdRequest extends BaseRequest {
    public long id;

    @Override
    public final byte[] encode() {
        Builder newBuilder = ChangeRecord.newBuilder();
        newBuilder.setTimestamp(this.id);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0 |= 1;
        ChangeRecord changeRecord = newBuilder.d();
        if (!changeRecord.c()) {
            throw new com.d.a.s();
        }
        return changeRecord.a();
    }
}
