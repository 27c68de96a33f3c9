/*
 * Turns profile fields into a ProtoMessages.ExtendedMessage. Optional strings are written only
 * when non-null, tags only when the list is non-empty, and the integers and boolean are always
 * set. The shared head is attached last, under bit 1.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.List;

public final class ProfileUpdateRequest extends BaseRequest {
    public String name;
    public String alias;
    public int category;
    public List<String> tags;
    public boolean enabled;
    public String icon;
    public int level;
    public String note;

    @Override
    public final byte[] encode() {
        ProtoMessages.ExtendedMessage.Builder builder = ProtoMessages.ExtendedMessage.newBuilder();
        // name goes to title (bit 2) and alias goes to subtitle (bit 4). Only null is tested, so
        // an empty string is still written.
        if (name != null) {
            if (name == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 2;
            builder.title = name;
        }
        if (alias != null) {
            if (alias == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 4;
            builder.subtitle = alias;
        }
        // category is stored through setLevel, while the later level field is stored through
        // setCount. The request names therefore do not line up with the message fields.
        builder.setLevel(category);
        // A null or empty tags list skips ensureItemsIsMutable and a_3.a entirely.
        if ((tags != null) && (tags.size() > 0)) {
            builder.ensureItemsIsMutable();
            com.d.a.a_2.a_3.a(tags, builder.items);
        }
        // setEnabled is called for both true and false, so the flag is never skipped.
        builder.setEnabled(enabled);
        // icon maps to remark with bit 0x40. The note field below maps to footer with bit 0x100.
        if (icon != null) {
            if (icon == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 0x40;
            builder.remark = icon;
        }
        builder.setCount(level);
        if (note != null) {
            if (note == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 0x100;
            builder.footer = note;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header = head;
        builder.bitField0 |= 1;
        ProtoMessages.ExtendedMessage message = builder.buildPartial();
        if (message.isInitialized()) {
            return message.toByteArray();
        }
        throw new s();
    }
}
