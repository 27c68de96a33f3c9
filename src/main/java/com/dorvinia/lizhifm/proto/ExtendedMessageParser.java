package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages.ExtendedMessage message from the input.
 */
final class ExtendedMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages.ExtendedMessage(input, registry, (byte) 0);
    }
}
