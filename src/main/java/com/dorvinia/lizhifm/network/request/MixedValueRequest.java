/*
 * Encodes a flag, an offset and a timestamp into a MessageBody, attaches the shared header under
 * bit 1 and returns its bytes. All three values are written on every call.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.MessageBody;
import com.dorvinia.lizhifm.proto.MessageProtos2.MessageBody.MessageBodyBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class MixedValueRequest extends BaseRequest {
    public long offset;
    public int flag;
    public long timestamp;

    @Override
    public final byte[] encode() {
        MessageBodyBuilder newBuilder = MessageBody.newBuilder();
        newBuilder.setFlag(this.flag);
        // The long offset is narrowed to int, keeping only its low 32 bits; for example,
        // 4294967297L becomes 1.
        newBuilder.setSeq((int) this.offset);
        newBuilder.setTimestamp(this.timestamp);
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        newBuilder.detail = pbHead;
        newBuilder.bitField0 |= 1;
        MessageBody messageBody = newBuilder.d();
        if (!messageBody.c()) {
            throw new com.d.a.s();
        }
        return messageBody.a();
    }
}
