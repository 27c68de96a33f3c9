package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages.FlagMessage message from the input.
 */
final class FlagMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages.FlagMessage(input, registry, (byte) 0);
    }
}
