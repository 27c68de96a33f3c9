/*
 * Encodes two integers and the shared head as a ProtoMessages.ListItem.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class TwoIntRequest extends BaseRequest {
    public int offset;
    public int count;

    @Override
    public final byte[] encode() {
        ProtoMessages.ListItem.Builder builder = ProtoMessages.ListItem.newBuilder();
        // The names cross over: offset is passed to setCount and count is passed to setLength. For
        // offset 20 and count 10, setCount receives 20 and setLength receives 10.
        builder.setCount(offset);
        builder.setLength(count);
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.header = head;
        builder.bitField0 |= 1;
        ProtoMessages.ListItem listItem = builder.buildPartial();
        if (listItem.isInitialized()) {
            return listItem.toByteArray();
        }
        throw new s();
    }
}
