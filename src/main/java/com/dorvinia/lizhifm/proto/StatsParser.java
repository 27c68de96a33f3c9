package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Stats message from the input.
 */
final class StatsParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Stats(input, (byte) 0);
    }
}
