package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages.PayloadMessage message from the input.
 */
final class PayloadMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages.PayloadMessage(input, registry, (byte) 0);
    }
}
