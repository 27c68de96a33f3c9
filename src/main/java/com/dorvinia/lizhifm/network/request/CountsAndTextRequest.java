/*
 * Packs four integers, a required text and the shared head into a MessageProtos2.Settings2 message
 * and returns its serialized bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

/**
 * The request fields map to differently named message fields: count goes to volume, offset to
 * pitch, limit to speed, flags to duration and text to tag.
 */
public final class CountsAndTextRequest extends BaseRequest {
    public int count;
    public int offset;
    public int limit;
    public int flags;
    public String text;

    @Override
    public final byte[] encode() {
        MessageProtos2.Settings2.SettingsBuilder builder = MessageProtos2.Settings2.newBuilder();
        builder.setVolume(count);
        builder.setPitch(offset);
        builder.setSpeed(limit);
        builder.setDuration(flags);
        // text is mandatory here, unlike the optional strings in sibling requests. A null text
        // throws NullPointerException before the head is built.
        if (text == null) {
            throw new NullPointerException();
        }
        // Bit 0x20 marks tag as present in the builder's presence mask.
        builder.bitField0_ |= 0x20;
        builder.tag_ = text;
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.info_ = head;
        builder.bitField0_ |= 1;
        MessageProtos2.Settings2 settings = builder.buildPartial();
        if (settings.isInitialized()) {
            return settings.toByteArray();
        }
        throw new s();
    }
}
