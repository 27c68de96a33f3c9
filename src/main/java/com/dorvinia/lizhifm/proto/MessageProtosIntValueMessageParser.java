package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos.IntValueMessage message from the input.
 */
final class MessageProtosIntValueMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos.IntValueMessage(input, (byte) 0);
    }
}
