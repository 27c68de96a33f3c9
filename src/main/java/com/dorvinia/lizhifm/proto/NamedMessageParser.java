package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos.NamedMessage message from the input.
 */
final class NamedMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos.NamedMessage(input, registry, (byte) 0);
    }
}
