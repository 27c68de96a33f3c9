package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos.IntCountMessage message from the input.
 */
final class IntCountMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos.IntCountMessage(input, (byte) 0);
    }
}
