package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.TimedMessage message from the input.
 */
final class TimedMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.TimedMessage(input, registry, (byte) 0);
    }
}
