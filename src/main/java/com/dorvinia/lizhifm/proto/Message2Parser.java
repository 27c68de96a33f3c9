package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.Message2 message from the input.
 */
final class Message2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.Message2(input, registry, (byte) 0);
    }
}
