package com.dorvinia.lizhifm.proto;

/**
 * Parses one GoodbyeProtos.Goodbye message from the input.
 */
final class GoodbyeParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new GoodbyeProtos.Goodbye(input, (byte) 0);
    }
}
