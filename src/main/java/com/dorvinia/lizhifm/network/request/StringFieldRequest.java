/*
 * Sends one optional string as the name of a NamedHeader, together with the header from
 * buildPbHead() under bit 1, and returns the bytes after c() passes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto.NamedHeader;
import com.dorvinia.lizhifm.proto.MessageProto.NamedHeader.NamedHeaderBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class StringFieldRequest extends BaseRequest {
    public String content;

    @Override
    public final byte[] encode() {
        NamedHeaderBuilder newBuilder = NamedHeader.newBuilder();
        // Only null is skipped, so an empty string still sets bit 2 and is sent.
        if (this.content != null) {
            newBuilder.bitField0 |= 2;
            newBuilder.name = this.content;
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.header = pbHead;
        newBuilder.bitField0 |= 1;
        NamedHeader namedHeader = newBuilder.buildPartial();
        if (!namedHeader.c()) {
            throw new com.d.a.s();
        }
        return namedHeader.a();
    }
}
