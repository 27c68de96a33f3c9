package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages2.MessageInfo message from the input.
 */
final class MessageInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.MessageInfo(input, registry, (byte) 0);
    }
}
