package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages2.IdTextMessage message from the input.
 */
final class IdTextMessageParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages2.IdTextMessage(input, (byte) 0);
    }
}
