package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos.ListMessage message from the input.
 */
final class ListMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos.ListMessage(input, registry, (byte) 0);
    }
}
