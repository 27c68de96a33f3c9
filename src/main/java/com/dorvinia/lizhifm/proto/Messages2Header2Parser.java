package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages2.Header2 message from the input.
 */
final class Messages2Header2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages2.Header2(input, registry, (byte) 0);
    }
}
