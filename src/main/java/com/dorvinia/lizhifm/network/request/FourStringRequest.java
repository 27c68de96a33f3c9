/*
 * Encodes up to four optional strings and the shared head as a MessageProto.Profile. Each string
 * is written only when non-null and sets its own presence bit.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class FourStringRequest extends BaseRequest {
    public String title;
    public String content;
    public String extra;
    public String footer;

    /**
     * The request fields map to builder fields with shifted names: title to title (bit 2), content
     * to subtitle (bit 4), extra to content (bit 8) and footer to extra (bit 0x10). Only null is
     * tested, so an empty string is still written.
     */
    @Override
    public final byte[] encode() {
        MessageProto.Profile.ProfileBuilder builder = MessageProto.Profile.newBuilder();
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
            builder.content = extra;
        }
        if (footer != null) {
            if (footer == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 0x10;
            builder.extra = footer;
        }
        // The head is set last and marked with bit 1. If buildPbHead returns null, the call ends
        // in NullPointerException and no bytes are produced.
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.info = head;
        builder.bitField0 |= 1;
        MessageProto.Profile profile = builder.buildPartial();
        // buildPartial does not validate, so this isInitialized check decides the outcome; when it
        // reports false, s is thrown.
        if (profile.isInitialized()) {
            return profile.toByteArray();
        }
        throw new s();
    }
}
