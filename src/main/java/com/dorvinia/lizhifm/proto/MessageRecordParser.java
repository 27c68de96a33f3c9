package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.MessageRecord message from the input.
 */
final class MessageRecordParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.MessageRecord(input, registry, (byte) 0);
    }
}
