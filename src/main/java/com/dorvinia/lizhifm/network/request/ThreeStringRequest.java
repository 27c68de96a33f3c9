/*
 * Encodes three optional strings and the shared head as a MessageProto.ExtendedHeader.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class ThreeStringRequest extends BaseRequest {
    public String title;
    public String content;
    public String extra;

    /**
     * Each string is written only when non-null, so empty strings are still sent. title goes to
     * title with bit 2, content to subtitle with bit 4, and extra to extra with bit 8.
     */
    @Override
    public final byte[] encode() {
        MessageProto.ExtendedHeader.ExtendedHeaderBuilder builder = MessageProto.ExtendedHeader.newBuilder();
        if (title != null) {
            if (title == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 2;
            builder.title = title;
        }
        if (content != null) {
            if (content == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 4;
            builder.subtitle = content;
        }
        if (extra != null) {
            if (extra == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 8;
            builder.extra = extra;
        }
        // The head comes last, under bit 1. A null head ends the call in NullPointerException
        // before any bytes exist.
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header = head;
        builder.bitField0 |= 1;
        MessageProto.ExtendedHeader extendedHeader = builder.buildPartial();
        // buildPartial does not validate, so this isInitialized check throws s instead of
        // returning bytes for an incomplete header.
        if (extendedHeader.isInitialized()) {
            return extendedHeader.toByteArray();
        }
        throw new s();
    }
}
