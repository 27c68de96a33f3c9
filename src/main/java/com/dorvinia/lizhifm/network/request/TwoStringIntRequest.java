/*
 * Builds a MessageProtos2.ChatMessage2 from two optional strings, three integers and the shared
 * head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class TwoStringIntRequest extends BaseRequest {
    public String name;
    public String tag;
    public int offset;
    public int limit;
    public int index;

    @Override
    public final byte[] encode() {
        MessageProtos2.ChatMessage2.ChatMessageBuilder builder = MessageProtos2.ChatMessage2.newBuilder();
        // name goes to text_ with bit 2 and tag goes to remark_ with bit 0x20. Each is written
        // only when FormatUtils.isNullOrEmpty returns false.
        if (!FormatUtils.isNullOrEmpty(name)) {
            if (name == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 2;
            builder.text_ = name;
        }
        if (!FormatUtils.isNullOrEmpty(tag)) {
            if (tag == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 0x20;
            builder.remark_ = tag;
        }
        // The integers are remapped and always set: index to priority, offset to level, and limit
        // to quantity. For example, offset 0, limit 20 and index 1 give level 0, quantity 20 and
        // priority 1.
        builder.setPriority(index);
        builder.setLevel(offset);
        builder.setQuantity(limit);
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header_ = head;
        builder.bitField0_ |= 1;
        MessageProtos2.ChatMessage2 chatMessage = builder.buildPartial();
        // isInitialized guards the buildPartial result, and a false result throws s.
        if (chatMessage.isInitialized()) {
            return chatMessage.toByteArray();
        }
        throw new s();
    }
}
