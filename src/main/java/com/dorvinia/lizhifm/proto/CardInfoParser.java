package com.dorvinia.lizhifm.proto;

/**
 * Parses one CardInfo message from the input.
 */
final class CardInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new CardInfo(input, (byte) 0);
    }
}
