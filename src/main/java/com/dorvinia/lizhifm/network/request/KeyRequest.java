/*
 * Wraps the key, rendered as a decimal string (42 becomes "42", -5 becomes "-5"), in a
 * TimedMessage with the shared header under bit 1, and returns its bytes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.TimedMessage;
import com.dorvinia.lizhifm.proto.MessageProtos2.TimedMessage.TimedMessageBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class KeyRequest extends BaseRequest {
    public long key;

    @Override
    public final byte[] encode() {
        TimedMessageBuilder newBuilder = TimedMessage.newBuilder();
        newBuilder.setValue(String.valueOf(this.key));
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.payload = pbHead;
        newBuilder.bitField0 |= 1;
        TimedMessage timedMessage = newBuilder.d();
        if (!timedMessage.c()) {
            throw new com.d.a.s();
        }
        return timedMessage.a();
    }
}
